package com.zentarel.android;

import android.content.Context;

/**
 * Subscription service status checking task
 * for performing by a background thread.
 */
final class SubscriptionAvailabilityTask implements Runnable {
    /**
     * run blocks on the synchronous subscription check, so this task belongs on a worker thread
     * rather than on the thread that starts it.
     */
    final String serviceKey;
    final Context context;
    /**
     * Called on whichever thread runs this task, not necessarily the UI thread, and given the
     * status code unchanged.
     */
    final ServiceAvailabilityListener listener;

    /**
     * Constructs a new SubscriptionAvailabilityTask instance.
     * 
     * @param serviceKey  Given service key.
     * @param context  Context passed to the availability check.
     * @param listener  A {@code ServiceAvailabilityListener} instance.
     */
    SubscriptionAvailabilityTask(
        final String serviceKey, 
        final Context context, 
        final ServiceAvailabilityListener listener
    ) {
        this.serviceKey = serviceKey;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Performs SubscriptionManager.checkServiceAvailability
     * and sends the obtained status to a ServiceAvailabilityListener.
     */
    @Override
    public void run() {
        // synchronous request
        int serviceStatus = SubscriptionManager.checkServiceAvailability(
            serviceKey, context
        );

        // passing the result to a callback
        listener.onServiceStatusObtained(serviceStatus);
    }
}
