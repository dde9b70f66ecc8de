/*
 * Runs the blocking purchase availability check within the click and shows the returned status
 * code in a long toast.
 */
package com.zentarel.android;

import android.view.View;
import android.widget.Toast;

class CheckAvailabilitySyncListener implements View.OnClickListener {
    final MainTest mainTest;
    CheckAvailabilitySyncListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        // Runs on the UI thread, where a device answers 10.
        int status = PurchaseManager.checkServiceAvailability(MainTest.API_KEY, mainTest);
        // The toast needs no runOnUiThread, because the call returned on the click's thread.
        Toast.makeText(mainTest, "Service status: " + status, Toast.LENGTH_LONG).show();
    }
}
