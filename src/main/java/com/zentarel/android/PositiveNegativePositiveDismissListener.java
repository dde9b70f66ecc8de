package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Positive-button handler for the two-button dialog; it closes that dialog and does nothing else.
 */
class PositiveNegativePositiveDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final PositiveNegativeDialogListener owner;

    PositiveNegativePositiveDismissListener(final PositiveNegativeDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
