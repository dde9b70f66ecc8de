package com.zentarel.android;

import android.content.Context;

/**
 * Entry point for checking whether subscriptions can be made.
 */
public final class SubscriptionManager {
    private SubscriptionManager() {
    }

    /**
     * Checks subscription availability and waits for the answer.
     *
     * @param subscriptionPath  Subscription path of the project.
     * @param context  Used for the availability checks and the request.
     * @return the status code of SubscriptionAvailabilityChecker (0 if subscriptions are available).
     */
    public static int checkServiceAvailability(final String subscriptionPath, final Context context) {
        return new SubscriptionAvailabilityChecker(subscriptionPath, context).checkAvailability();
    }

    /**
     * Checks subscription availability on a worker thread and hands the status code to the listener.
     */
    public static void checkServiceAvailability(
        final String subscriptionPath, final Context context, final ServiceAvailabilityListener listener
    ) {
        new Thread(new SubscriptionAvailabilityTask(subscriptionPath, context, listener)).start();
    }
}
