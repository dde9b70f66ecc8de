package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Negative-button handler for the neutral-and-negative dialog; it closes that dialog and does
 * nothing else.
 */
class NeutralNegativeNegativeDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final NeutralNegativeDialogListener owner;

    NeutralNegativeNegativeDismissListener(final NeutralNegativeDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
