package com.zentarel.android;

/**
 * Holds no style ids; it stays an empty holder class.
 */
public final class ResourceStyles {
}
