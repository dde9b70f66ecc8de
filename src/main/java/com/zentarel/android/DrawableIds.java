package com.zentarel.android;

/**
 * Drawable resource ids referenced by name. Each value must match the id of the packaged drawable
 * it names, so change names and values only together and keep values unique.
 */
public final class DrawableIds {
    public static final int bg=0x7f020000;
    public static final int bg1=0x7f020001;
    public static final int centili=0x7f020002;
    public static final int dialog_bg=0x7f020003;
    public static final int dialog_input=0x7f020004;
    public static final int dialog_loading_bg=0x7f020005;
    public static final int dropdown=0x7f020006;
    public static final int dropdown_list_bg=0x7f020007;
    public static final int dropdown_pressed=0x7f020008;
    public static final int dropdown_pressed_rtl=0x7f020009;
    public static final int dropdown_rtl=0x7f02000a;
    public static final int full_btn=0x7f02000b;
    public static final int full_btn_pressed=0x7f02000c;
    public static final int icon=0x7f02000d;
    public static final int left_btn=0x7f02000e;
    public static final int left_btn_pressed=0x7f02000f;
    public static final int logo_208=0x7f020010;
    public static final int middle_btn=0x7f020011;
    public static final int middle_btn_pressed=0x7f020012;
    public static final int plate_bg=0x7f020013;
    public static final int plate_hover=0x7f020014;
    public static final int progress_anim1=0x7f020015;
    public static final int progress_anim2=0x7f020016;
    public static final int progress_anim3=0x7f020017;
    public static final int progress_anim4=0x7f020018;
    public static final int px=0x7f020019;
    public static final int right_btn=0x7f02001a;
    public static final int right_btn_pressed=0x7f02001b;
    public static final int settings_arrow=0x7f02001c;
}
