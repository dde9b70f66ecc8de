/*
 * Holds the status strings of the server's answers as constants, each equal to its own name, so a
 * parsed status can be compared with equals. The private constructor keeps the class from being
 * instantiated.
 */
package com.zentarel.android.util;

/**
 * Statuses the payments server answers with.
 */
public final class ResponseStatus {
    public static final String PACKAGES_AVAILABLE = "PACKAGES_AVAILABLE";
    public static final String SUBSCRIPTION_AVAILABLE = "SUBSCRIPTION_AVAILABLE";
    public static final String UNSUPPORTED_COUNTRY = "UNSUPPORTED_COUNTRY";
    public static final String UNSUPPORTED_NETWORK = "UNSUPPORTED_NETWORK";
    public static final String UNKNOWN_OPERATOR = "UNKNOWN_OPERATOR";
    public static final String NO_DATA = "NO_DATA";

    private ResponseStatus() {
    }
}
