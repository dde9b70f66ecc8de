package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Click handler that closes the dialog it was built with, whichever button it is attached to.
 */
class PaymentInfoDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final PaymentInfoDialogListener owner;

    PaymentInfoDismissListener(final PaymentInfoDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
