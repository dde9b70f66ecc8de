package com.zentarel.android;

/**
 * Holds no attribute ids; it stays an empty holder class.
 */
public final class ResourceAttrs {
}
