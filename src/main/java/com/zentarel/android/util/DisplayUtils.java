package com.zentarel.android.util;

import android.content.Context;

/**
 * Conversions between display units.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Converts density-independent pixels to pixels with the display's density.
     */
    public static int dpToPx(final Context context, final int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
