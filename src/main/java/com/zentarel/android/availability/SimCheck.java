/*
 * On every call, compares the SIM state from the TelephonyManager obtained at construction against
 * the ready state.
 */
package com.zentarel.android.availability;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Passes when a SIM card is ready.
 */
public class SimCheck implements AvailabilityCheck {
    private final TelephonyManager telephonyManager;

    public SimCheck(final Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public boolean passes() {
        // Any other state, such as absent or locked, fails the check.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
