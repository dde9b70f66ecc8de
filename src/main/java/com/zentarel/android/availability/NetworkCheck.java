/*
 * On every call, asks the ConnectivityManager obtained at construction for the active network, and
 * passes only when one exists and reports connected.
 */
package com.zentarel.android.availability;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Passes when a network connection is up.
 */
public class NetworkCheck implements AvailabilityCheck {
    private final ConnectivityManager connectivityManager;

    public NetworkCheck(final Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean passes() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and fails; a network that is present but still connecting
        // or disconnected fails too.
        return network != null && network.isConnected();
    }
}
