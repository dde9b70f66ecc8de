package com.zentarel.android;

public final class ViewIds {
    /**
     * View ids for the test screen buttons. Values must stay unique and match the ids declared in
     * the layout, or lookups by id find the wrong view.
     */
    public static final int buttonAllButtons=0x7f060006;
    public static final int buttonCheckAvailabilityAsync=0x7f06000f;
    public static final int buttonCheckAvailabilitySync=0x7f06000e;
    public static final int buttonCheckPendingTransaction=0x7f060011;
    public static final int buttonCustomContent=0x7f060005;
    public static final int buttonEmptyDialog=0x7f060001;
    public static final int buttonEmptyTitleDialog=0x7f060002;
    public static final int buttonMessageDialog=0x7f060004;
    public static final int buttonNegativeOnly=0x7f060008;
    public static final int buttonNeutralNegative=0x7f06000d;
    public static final int buttonNeutralOnly=0x7f060009;
    public static final int buttonPositiveNegative=0x7f06000b;
    public static final int buttonPositiveNeutral=0x7f06000c;
    public static final int buttonPositiveOnly=0x7f060007;
    public static final int buttonPurchase=0x7f060010;
    public static final int buttonSubscribe=0x7f060012;
    public static final int buttonTest=0x7f060000;
    public static final int buttonTitleMessageDialog=0x7f060003;
    public static final int buttonUnsubscribe=0x7f060013;
    public static final int buttonWebView=0x7f06000a;
}
