package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class NeutralButtonDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    NeutralButtonDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with neutral button");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // The listener is given this dialog instance, so its click closes exactly the dialog
        // created in this call.
        dialog.setNeutralButton("Neutral", new NeutralButtonDismissListener(this, dialog));
        dialog.show();
    }
}
