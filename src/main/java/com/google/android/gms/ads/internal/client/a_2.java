package com.google.android.gms.ads.internal.client;

/**
 * Small shared helpers that the list and reader classes call.
 */
public final class a_2 {
    /**
     * value * multiplier / divisor + addend, e.g. a(10, 3, 2, 1) gives 16 (a grown list capacity).
     */
    public static int a(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }

    public static String g(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
