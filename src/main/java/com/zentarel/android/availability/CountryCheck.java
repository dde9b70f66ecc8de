package com.zentarel.android.availability;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zentarel.android.util.NetworkOperatorInfo;

/**
 * Passes when the network operator gives an MCC and an MNC; the codes it reads are then the ones
 * NetworkOperatorInfo returns.
 */
public class CountryCheck implements AvailabilityCheck {
    private final TelephonyManager telephonyManager;

    public CountryCheck(final Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public boolean passes() {
        // MCC is the first three digits, MNC the two or three after them
        String operator = telephonyManager.getNetworkOperator();
        if (operator == null || operator.length() < 5) {
            return false;
        }
        NetworkOperatorInfo.setCodes(operator.substring(0, 3), operator.substring(3));
        return true;
    }
}
