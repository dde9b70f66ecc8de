package com.zentarel.android.util;

/**
 * Codes of the current network operator, as CountryCheck last read them.
 */
public final class NetworkOperatorInfo {
    private static volatile String mcc;
    private static volatile String mnc;

    private NetworkOperatorInfo() {
    }

    public static void setCodes(final String mcc, final String mnc) {
        NetworkOperatorInfo.mcc = mcc;
        NetworkOperatorInfo.mnc = mnc;
    }

    /**
     * @return mobile country code.
     */
    public static String getMcc() {
        return mcc;
    }

    /**
     * @return mobile network code.
     */
    public static String getMnc() {
        return mnc;
    }
}
