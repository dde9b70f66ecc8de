package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Negative-button handler for the two-button dialog; it closes that dialog and does nothing else.
 */
class PositiveNegativeNegativeDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final PositiveNegativeDialogListener owner;

    PositiveNegativeNegativeDismissListener(final PositiveNegativeDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
