package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class NegativeButtonDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    NegativeButtonDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with negative button");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // The listener is given this dialog instance, so its click closes exactly the dialog
        // created in this call.
        dialog.setNegativeButton("Negative", new NegativeButtonDismissListener(this, dialog));
        dialog.show();
    }
}
