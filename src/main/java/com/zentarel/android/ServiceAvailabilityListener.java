package com.zentarel.android;

/**
 * Receives the status code of an asynchronous availability check.
 */
public interface ServiceAvailabilityListener {
    /**
     * Called on the worker thread that ran the check.
     *
     * @param status  The checker's status code (0 if the service is available).
     */
    void onServiceStatusObtained(int status);
}
