package com.zentarel.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.android.util.DisplayUtils;

/**
 * Dialog with a title, a message or custom content, and up to three buttons. Only the buttons
 * that were set are shown; a button calls its listener and does not close the dialog by itself.
 */
public class MessageDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout contentView;
    private final Button negativeButton;
    private final Button neutralButton;
    private final Button positiveButton;

    /**
     * Constructs a new dialog with an empty title and no message, content or buttons.
     *
     * @param context  Context the dialog is shown in.
     */
    public MessageDialog(final Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = DisplayUtils.dpToPx(context, 10);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        contentView = new FrameLayout(context);

        // buttons keep this order whatever order they are set in
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = addButton(buttons);
        neutralButton = addButton(buttons);
        positiveButton = addButton(buttons);

        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(contentView);
        layout.addView(buttons);
        setContentView(layout);
    }

    private Button addButton(final LinearLayout buttons) {
        Button button = new Button(getContext());
        button.setVisibility(View.GONE);
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private static void showButton(final Button button, final String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(final CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(final String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setContent(final View content) {
        contentView.removeAllViews();
        contentView.addView(content);
    }

    public void setPositiveButton(final String text, final View.OnClickListener listener) {
        showButton(positiveButton, text, listener);
    }

    public void setNegativeButton(final String text, final View.OnClickListener listener) {
        showButton(negativeButton, text, listener);
    }

    public void setNeutralButton(final String text, final View.OnClickListener listener) {
        showButton(neutralButton, text, listener);
    }
}
