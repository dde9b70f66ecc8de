package com.zentarel.android.parser.model;

/**
 * The payments server's answer about a subscription.
 */
public class SubscriptionResponse {
    private final String status;

    public SubscriptionResponse(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
