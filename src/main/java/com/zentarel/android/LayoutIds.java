package com.zentarel.android;

public final class LayoutIds {
    /**
     * Id of the only layout; it must match the packaged resource.
     */
    public static final int main=0x7f030000;
}
