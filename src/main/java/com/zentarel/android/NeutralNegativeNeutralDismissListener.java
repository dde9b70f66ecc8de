package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Neutral-button handler for the neutral-and-negative dialog; it closes that dialog and does
 * nothing else.
 */
class NeutralNegativeNeutralDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final NeutralNegativeDialogListener owner;

    NeutralNegativeNeutralDismissListener(final NeutralNegativeDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
