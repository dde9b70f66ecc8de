package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class PositiveNegativeDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    PositiveNegativeDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Dialog with positive and negative button");
        dialog.setMessage("Lorem Ipsum is simply dummy text of the printing and typesetting industry.");
        // Each button gets its own listener class, but both only close the one dialog instance
        // created here, so neither button does anything else.
        dialog.setPositiveButton("Positive", new PositiveNegativePositiveDismissListener(this, dialog));
        dialog.setNegativeButton("Negative", new PositiveNegativeNegativeDismissListener(this, dialog));
        dialog.show();
    }
}
