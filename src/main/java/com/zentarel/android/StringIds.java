package com.zentarel.android;

public final class StringIds {
    /**
     * String resource ids referenced by name. Each value must match its packaged string, so edit
     * names and values together and keep every value unique. The fetching_fail entries name the
     * messages for failed availability checks.
     */
    public static final int app_name=0x7f040000;
    public static final int fetching_fail_airplane_mode_enabled=0x7f040001;
    public static final int fetching_fail_airplane_mode_enabled_description=0x7f040002;
    public static final int fetching_fail_airplane_mode_enabled_fix_button=0x7f040003;
    public static final int fetching_fail_generic=0x7f040004;
    public static final int fetching_fail_no_data=0x7f040005;
    public static final int fetching_fail_no_network=0x7f040006;
    public static final int fetching_fail_no_network_description=0x7f040007;
    public static final int fetching_fail_no_network_fix_button=0x7f040008;
    public static final int fetching_fail_no_sim=0x7f040009;
    public static final int fetching_fail_no_sim_description=0x7f04000a;
    public static final int fetching_fail_unknown_simop=0x7f04000b;
    public static final int fetching_fail_unsupported_country=0x7f04000c;
    public static final int fetching_fail_unsupported_network=0x7f04000d;
    public static final int info=0x7f04000e;
    public static final int loading=0x7f04000f;
    public static final int no=0x7f040010;
    public static final int nonconsumable_already_purchased=0x7f040011;
    public static final int ok=0x7f040012;
    public static final int pay=0x7f040013;
    public static final int pay_vat=0x7f040014;
    public static final int payment_failed=0x7f040015;
    public static final int payment_pending=0x7f040016;
    public static final int payment_success=0x7f040017;
    public static final int payment_success_product=0x7f040018;
    public static final int phone_bill=0x7f040019;
    public static final int processing1=0x7f04001a;
    public static final int processing2=0x7f04001b;
    public static final int processing3=0x7f04001c;
    public static final int purchase_wait=0x7f04001d;
    public static final int terms_and_conditions=0x7f04001e;
    public static final int wait=0x7f04001f;
    public static final int yes=0x7f040020;
}
