package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Closes the dialog it was built with, whichever of the three buttons it is attached to.
 */
class AllButtonsDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final AllButtonsDialogListener owner;

    AllButtonsDismissListener(final AllButtonsDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
