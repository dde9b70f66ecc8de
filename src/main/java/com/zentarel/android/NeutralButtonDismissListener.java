package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

/**
 * Closes the dialog passed at construction; each shown dialog gets its own instance.
 */
class NeutralButtonDismissListener implements View.OnClickListener {
    final MessageDialog dialog;
    final NeutralButtonDialogListener owner;

    NeutralButtonDismissListener(final NeutralButtonDialogListener owner, final MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
