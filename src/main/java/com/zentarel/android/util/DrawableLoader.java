package com.zentarel.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by resource name.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * Returns the app's drawable of the given resource name.
     */
    public static Drawable loadDrawable(final Context context, final String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return context.getDrawable(id);
    }
}
