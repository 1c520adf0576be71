// Replacement for the blur library's Filters: the unsharp-mask combine the editor calls.
package com.example.smartblur.effects;

public class Filters {

    /**
     * For each pixel, R, G and B become 2 * original - blurred, clamped to 0..255; alpha comes from
     * original. Both arrays hold ARGB pixels and must be the same length. Returns a new array.
     */
    public static int[] applySharpening(int[] blurred, int[] original) {
        int[] result = new int[original.length];
        for (int i = 0; i < original.length; i++) {
            int o = original[i];
            int b = blurred[i];
            int alpha = o >>> 24;
            int red = clamp(2 * ((o >> 16) & 0xff) - ((b >> 16) & 0xff));
            int green = clamp(2 * ((o >> 8) & 0xff) - ((b >> 8) & 0xff));
            int blue = clamp(2 * (o & 0xff) - (b & 0xff));
            result[i] = (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
        return result;
    }

    private static int clamp(int value) {
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return 255;
        }
        return value;
    }
}
