package com.zentarel.android;

import android.content.Intent;
import android.view.View;

class SmsPurchaseListener implements View.OnClickListener {
    final MainTest mainTest;
    SmsPurchaseListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(View v) {
        // Opens a messaging app with the recipient and body filled in; nothing is sent until the
        // user sends it.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", "PAY 8");
        smsIntent.putExtra("address", "5550");
        smsIntent.setType("vnd.android-dir/mms-sms");
        mainTest.startActivity(smsIntent);
    }
}
