package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class NeutralNegativeDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    NeutralNegativeDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with neutral and negative button");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // Each button gets its own listener class, but both only close the one dialog instance
        // created here.
        dialog.setNeutralButton("Neutral", new NeutralNegativeNeutralDismissListener(this, dialog));
        dialog.setNegativeButton("Negative", new NeutralNegativeNegativeDismissListener(this, dialog));
        dialog.show();
    }
}
