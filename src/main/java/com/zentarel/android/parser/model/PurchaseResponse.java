package com.zentarel.android.parser.model;

/**
 * The payments server's answer about purchase packages.
 */
public class PurchaseResponse {
    private final String status;

    public PurchaseResponse(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
