package com.zentarel.android;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarel.android.dialog.MessageDialog;
import com.zentarel.android.util.DisplayUtils;
import com.zentarel.android.util.DrawableLoader;

/**
 * Shows dialog with custom content including payment information.
 */
class PaymentInfoDialogListener implements View.OnClickListener {
    final MainTest mainTest;
    PaymentInfoDialogListener(final MainTest mainTest) {
        this.mainTest = mainTest;
    }

    /**
     * Builds a logo, a price line and a disclaimer in a RelativeLayout and shows them in a dialog
     * whose three buttons all only close it.
     */
    @Override
    public void onClick(final View v) {
        // custom content for dialog
        RelativeLayout content = new RelativeLayout(v.getContext());
        content.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width fills the dialog while the height wraps the three children, with 1dp of
        // padding above and below.
        content.setPadding(0, DisplayUtils.dpToPx(v.getContext(), 1), 0, DisplayUtils.dpToPx(v.getContext(), 1));

        ImageView logo = new ImageView(v.getContext());
        RelativeLayout.LayoutParams logoLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The 10dp right margin keeps the price text, which is placed right of the logo, clear of
        // it.
        logoLayout.setMargins(0, DisplayUtils.dpToPx(v.getContext(), 10), DisplayUtils.dpToPx(v.getContext(), 10), 0);
        logo.setLayoutParams(logoLayout);
        // Ids must be set before the sibling rules below read them through getId, and must stay
        // distinct within this layout, or the relative placement breaks.
        logo.setId(4);
        // Loaded by resource name, not through a generated id.
        logo.setImageDrawable(DrawableLoader.loadDrawable(v.getContext(), "centili"));

        TextView priceTxt = new TextView(v.getContext());
        RelativeLayout.LayoutParams priceLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The price text starts level with the logo's top edge, to its right.
        priceLayout.addRule(RelativeLayout.ALIGN_TOP, logo.getId());
        priceLayout.addRule(RelativeLayout.RIGHT_OF, logo.getId());
        priceTxt.setLayoutParams(priceLayout);
        priceTxt.setId(2);
        priceTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        priceTxt.setTextColor(Color.BLACK);
        // White shadow with radius 1, offset one pixel down.
        priceTxt.setShadowLayer(1, 0, 1, Color.WHITE);
        priceTxt.setText("Pay 1.99 $ ?");

        TextView disclaimerTxt = new TextView(v.getContext());
        RelativeLayout.LayoutParams disclaimerLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The disclaimer sits under the price text and shares its left edge, so both lines form
        // one column beside the logo.
        disclaimerLayout.addRule(RelativeLayout.BELOW, priceTxt.getId());
        disclaimerLayout.addRule(RelativeLayout.ALIGN_LEFT, priceTxt.getId());
        disclaimerTxt.setLayoutParams(disclaimerLayout);
        disclaimerTxt.setId(3);
        disclaimerTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        disclaimerTxt.setTextColor(Color.BLACK);
        disclaimerTxt.setShadowLayer(1, 0, 1, Color.WHITE);
        disclaimerTxt.setText("The cost will be charged to your mobile phone bill.");

        content.addView(logo);
        content.addView(priceTxt);
        content.addView(disclaimerTxt);

        // dialog
        MessageDialog dialog = new MessageDialog(v.getContext());
        dialog.setTitle("Sample Game Credits");
        dialog.setContent(content);
        // One listener instance serves all three buttons, so any of them closes the dialog.
        PaymentInfoDismissListener infoDismissListener = new PaymentInfoDismissListener(this, dialog);
        dialog.setPositiveButton("OK", infoDismissListener);
        dialog.setNegativeButton("I won't", infoDismissListener);
        dialog.setNeutralButton("Info", infoDismissListener);
        dialog.show();
    }
}
