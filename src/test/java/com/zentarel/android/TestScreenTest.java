/*
 * Drives MainTest under Robolectric with a PaymentsServer running at the address in
 * payments.server. Clicks go through performClick, and dialogs are picked up with ShadowDialog
 * after idling the main looper. Their visible texts are gathered by a depth-first walk that skips
 * views that are not VISIBLE, so hidden MessageDialog buttons never appear in the results. The
 * tests cover each dialog's title and buttons, the payment info layout, the SMS intent and the two
 * availability toasts.
 */
package com.zentarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payments.PaymentsServer;

/**
 * Opens the test screen MainTest, with the payments stand-in running, and presses its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    private PaymentsServer server;
    private MainTest activity;

    @Before
    public void openScreen() throws Exception {
        server = PaymentsServer.start(0);
        System.setProperty("payments.server", server.address());
        // setup() runs the activity through its creation lifecycle, so onCreate has bound every
        // button listener.
        activity = Robolectric.buildActivity(MainTest.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("payments.server");
    }

    @Test
    public void eachDialogShowsItsTitleAndButtonsAndEachButtonClosesIt() {
        // Each row holds the button id, a title text the dialog must show, and then the expected
        // visible buttons from left to right; a row with only two entries expects no buttons.
        Object[][] cases = {
            {ViewIds.buttonEmptyTitleDialog, "Empty dialog with title"},
            {ViewIds.buttonPositiveOnly, "Dialog with positive button", "Positive"},
            {ViewIds.buttonNegativeOnly, "Dialog with negative button", "Negative"},
            {ViewIds.buttonNeutralOnly, "Dialog with neutral button", "Neutral"},
            {ViewIds.buttonPositiveNegative, "Dialog with positive and negative button", "Negative", "Positive"},
            {ViewIds.buttonPositiveNeutral, "Dialog with positive and neutral button", "Neutral", "Positive"},
            {ViewIds.buttonNeutralNegative, "Dialog with neutral and negative button", "Negative", "Neutral"},
            {ViewIds.buttonAllButtons, "Dialog with all buttons", "Negative", "Neutral", "Positive"},
            {ViewIds.buttonCustomContent, "Sample Game Credits", "I won't", "Info", "OK"},
        };
        for (Object[] c : cases) {
            // Everything from index 2 on is the expected button list, which is empty for the
            // title-only dialog.
            List<Object> buttons = Arrays.asList(c).subList(2, c.length);
            // The dialog is reopened once per button so that each button's close is tested
            // separately; Math.max keeps one pass for a dialog without buttons, which checks its
            // title only.
            for (int pressed = 0; pressed < Math.max(1, buttons.size()); pressed++) {
                Dialog dialog = open((Integer) c[0]);
                assertTrue(texts(dialog, TextView.class).contains(c[1]));
                // For the plain dialogs, this order is MessageDialog's fixed negative, neutral,
                // positive layout, whatever order the buttons were set in.
                assertEquals(buttons, texts(dialog, Button.class));
                if (buttons.isEmpty()) {
                    continue;
                }
                find(dialog.getWindow().getDecorView(), buttons.get(pressed)).performClick();
                // The failure message names the dialog title and the pressed button.
                assertFalse(c[1] + " / " + buttons.get(pressed), dialog.isShowing());
            }
        }
    }

    @Test
    public void paymentInfoShowsLogoBesidePriceAndDisclaimer() {
        Dialog dialog = open(ViewIds.buttonCustomContent);
        View root = dialog.getWindow().getDecorView();
        // The logo is looked up by its view id, and its drawable must be set.
        ImageView logo = (ImageView) root.findViewById(4);
        View price = find(root, "Pay 1.99 $ ?");
        View disclaimer = find(root, "The cost will be charged to your mobile phone bill.");
        assertNotNull(logo.getDrawable());
        // Logo and price share a top edge with the price to the right of the logo, and the
        // disclaimer sits under the price with the same left edge.
        assertEquals(logo.getTop(), price.getTop());
        assertTrue(price.getLeft() >= logo.getRight());
        assertEquals(price.getLeft(), disclaimer.getLeft());
        assertTrue(disclaimer.getTop() >= price.getBottom());
    }

    @Test
    public void purchaseOpensMessagingWithBodyAndAddress() {
        activity.findViewById(ViewIds.buttonPurchase).performClick();
        // Robolectric only records the started intent, so its action, type and extras can be
        // checked without any messaging app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.android-dir/mms-sms", intent.getType());
        assertEquals("5550", intent.getStringExtra("address"));
        assertEquals("PAY 8", intent.getStringExtra("sms_body"));
    }

    /**
     * The sync button shows its toast within the click; the async button posts it from a worker
     * thread through runOnUiThread.
     */
    @Test
    public void availabilityButtonsShowTheStatusCode() throws Exception {
        // Setting the operator on the activity's TelephonyManager shadow changes what CountryCheck
        // reads: 26201 gives 0 and 26202 gives 6.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperator("26201");
        activity.findViewById(ViewIds.buttonCheckAvailabilitySync).performClick();
        assertEquals("Service status: 0", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperator("26202");
        activity.findViewById(ViewIds.buttonCheckAvailabilityAsync).performClick();
        // Polls up to 100 times with 100 ms sleeps, about 10 seconds in all, idling the main
        // looper each time so that the posted toast runnable gets to run.
        for (int i = 0; i < 100 && !"Service status: 6".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Service status: 6", ShadowToast.getTextOfLatestToast());
    }

    private Dialog open(final int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling runs any work the click posted to the main looper before the latest dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Returns the text of each visible view of the given type, in depth-first order.
     */
    private static List<String> texts(final Dialog dialog, final Class<? extends TextView> type) {
        List<TextView> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), type, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void collect(final View view, final Class<? extends TextView> type, final List<TextView> found) {
        // Returning here skips the whole subtree of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * Because Button extends TextView, this also finds buttons; the first visible view whose text
     * equals the given value is returned.
     */
    private static View find(final View root, final Object text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        // Fails the test when no visible view shows exactly that text.
        throw new AssertionError("no view shows " + text);
    }
}
