package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class AllButtonsDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    AllButtonsDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with all buttons");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // One shared listener serves all three buttons, so whichever is pressed only closes the
        // dialog created in this call.
        AllButtonsDismissListener allButtonsListener = new AllButtonsDismissListener(this, dialog);
        dialog.setPositiveButton("Positive", allButtonsListener);
        dialog.setNegativeButton("Negative", allButtonsListener);
        dialog.setNeutralButton("Neutral", allButtonsListener);
        dialog.show();
    }
}
