package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class PositiveNeutralDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    PositiveNeutralDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with positive and neutral button");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // Each button gets its own listener class, but both only close the one dialog instance
        // created here.
        dialog.setPositiveButton("Positive", new PositiveNeutralPositiveDismissListener(this, dialog));
        dialog.setNeutralButton("Neutral", new PositiveNeutralNeutralDismissListener(this, dialog));
        dialog.show();
    }
}
