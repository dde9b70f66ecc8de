package com.zentarel.android;

import android.view.View;

import com.zentarel.android.dialog.MessageDialog;

class EmptyTitleDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    EmptyTitleDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    @Override
    public void onClick(final View v) {
        // Only a title is set, with no message, content or buttons added here.
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Empty dialog with title");
        dialog.show();
    }
}
