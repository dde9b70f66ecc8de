package com.zentarel.android;

import android.view.View;
import android.widget.Toast;

/**
 * Starts the asynchronous check and shows the status code it obtains on the UI thread.
 */
class CheckAvailabilityAsyncListener implements View.OnClickListener, ServiceAvailabilityListener {
    final MainTest mainTest;
    CheckAvailabilityAsyncListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        PurchaseManager.checkServiceAvailability(MainTest.API_KEY, mainTest, this);
    }

    @Override
    public void onServiceStatusObtained(final int status) {
        mainTest.runOnUiThread(() ->
            Toast.makeText(mainTest, "Service status: " + status, Toast.LENGTH_LONG).show());
    }
}
