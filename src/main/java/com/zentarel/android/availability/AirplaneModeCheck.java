/*
 * Reads the global airplane-mode setting through the content resolver fetched once at
 * construction, and passes only when that setting is 0.
 */
package com.zentarel.android.availability;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Passes when airplane mode is off.
 */
public class AirplaneModeCheck implements AvailabilityCheck {
    private final ContentResolver contentResolver;

    public AirplaneModeCheck(final Context context) {
        contentResolver = context.getContentResolver();
    }

    @Override
    public boolean passes() {
        // A missing setting falls back to 0, so a device without the entry counts as not in
        // airplane mode and passes.
        return Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 0;
    }
}
