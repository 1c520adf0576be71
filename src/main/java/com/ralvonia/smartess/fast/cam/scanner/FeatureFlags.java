/*
 * Holds a single compile-time flag set to true; code that reads it has the value inlined.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
