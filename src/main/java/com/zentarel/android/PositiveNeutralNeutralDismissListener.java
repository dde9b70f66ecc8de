package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Neutral-button handler for the positive-and-neutral dialog; it closes that dialog and does
 * nothing else.
 */
class PositiveNeutralNeutralDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final PositiveNeutralDialogListener owner;

    PositiveNeutralNeutralDismissListener(final PositiveNeutralDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
