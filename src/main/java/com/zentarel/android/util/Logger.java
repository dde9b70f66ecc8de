/*
 * Thin wrappers over android.util.Log: info messages go under a tag the caller chooses, while
 * debug messages and exceptions share the fixed tag "Payments". Exceptions are logged at error
 * level with their stack trace.
 */
package com.zentarel.android.util;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
public final class Logger {
    private static final String debugTag = "Payments";

    private Logger() {
    }

    /**
     * The message comes first and the tag second, the reverse of Log.i.
     */
    public static void log(final String message, final String tag) {
        Log.i(tag, message);
    }

    public static void debug(final String message) {
        Log.d(debugTag, message);
    }

    public static void logException(final Exception e) {
        Log.e(debugTag, e.toString(), e);
    }
}
