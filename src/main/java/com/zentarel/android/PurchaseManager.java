package com.zentarel.android;

import android.content.Context;

/**
 * Entry point for checking whether purchases can be made.
 */
public final class PurchaseManager {
    private PurchaseManager() {
    }

    /**
     * Checks purchase availability and waits for the answer; not to be called on the main thread.
     *
     * @param apiKey  API key of the project.
     * @param context  Used for the availability checks and the request.
     * @return the status code of PurchaseAvailabilityChecker (0 if purchases are available).
     */
    public static int checkServiceAvailability(final String apiKey, final Context context) {
        return new PurchaseAvailabilityChecker(apiKey, context).checkAvailability();
    }

    /**
     * Checks purchase availability on a worker thread and hands the status code to the listener.
     */
    public static void checkServiceAvailability(
        final String apiKey, final Context context, final ServiceAvailabilityListener listener
    ) {
        new Thread(new ServiceAvailabilityTask(apiKey, context, listener)).start();
    }
}
