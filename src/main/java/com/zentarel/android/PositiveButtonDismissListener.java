package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Closes the dialog passed at construction; each shown dialog gets its own instance.
 */
class PositiveButtonDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final PositiveButtonDialogListener owner;

    PositiveButtonDismissListener(final PositiveButtonDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
