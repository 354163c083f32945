package com.google.android.gms.ads.internal.client;

import android.content.Context;

/**
 * Small shared helpers that the list and reader classes and the ad code call.
 */
public final class ClientHelpers {
    /**
     * value * multiplier / divisor + addend, e.g. scaleAndAdd(10, 3, 2, 1) gives 16 (a grown list capacity).
     */
    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        // Division truncates before the addend: scaleAndAdd(7, 3, 2, 0) gives 10. value *
        // multiplier can overflow int first.
        return value * multiplier / divisor + addend;
    }

    public static String concat(String prefix, int value, String suffix) {
        // concat("size ", 3, "!") gives "size 3!".
        return prefix + value + suffix;
    }

    /** The system service name of context; a missing one fails with message. */
    public static Object requireSystemService(Context context, String name, String message) {
        Object service = context.getSystemService(name);
        if (service == null) {
            // A missing service fails at the lookup, with message, rather than at first use.
            throw new NullPointerException(message);
        }
        return service;
    }
}
