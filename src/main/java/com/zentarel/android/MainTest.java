/*
 * Builds the test screen from LayoutIds.main and binds each of its twelve buttons to its own
 * listener object, each given this activity. API_KEY is the key that the two availability
 * listeners pass to PurchaseManager.
 */
package com.zentarel.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * The test screen: one button for each dialog, the SMS purchase and the availability checks.
 */
public class MainTest extends Activity {
    /**
     * API key of this project at the payments server.
     */
    static final String API_KEY = "test-api-key";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise the lookups find no
        // views and setOnClickListener fails on a null reference.
        setContentView(LayoutIds.main);

        // Listeners are created once here, and each keeps the activity reference; pressing a
        // button again reuses the same listener object.
        findViewById(ViewIds.buttonEmptyTitleDialog).setOnClickListener(new EmptyTitleDialogListener(this));
        findViewById(ViewIds.buttonPositiveOnly).setOnClickListener(new PositiveButtonDialogListener(this));
        findViewById(ViewIds.buttonNegativeOnly).setOnClickListener(new NegativeButtonDialogListener(this));
        findViewById(ViewIds.buttonNeutralOnly).setOnClickListener(new NeutralButtonDialogListener(this));
        findViewById(ViewIds.buttonPositiveNegative).setOnClickListener(new PositiveNegativeDialogListener(this));
        findViewById(ViewIds.buttonPositiveNeutral).setOnClickListener(new PositiveNeutralDialogListener(this));
        findViewById(ViewIds.buttonNeutralNegative).setOnClickListener(new NeutralNegativeDialogListener(this));
        findViewById(ViewIds.buttonAllButtons).setOnClickListener(new AllButtonsDialogListener(this));
        findViewById(ViewIds.buttonCustomContent).setOnClickListener(new PaymentInfoDialogListener(this));
        findViewById(ViewIds.buttonPurchase).setOnClickListener(new SmsPurchaseListener(this));
        findViewById(ViewIds.buttonCheckAvailabilitySync).setOnClickListener(new CheckAvailabilitySyncListener(this));
        findViewById(ViewIds.buttonCheckAvailabilityAsync).setOnClickListener(new CheckAvailabilityAsyncListener(this));
    }
}
