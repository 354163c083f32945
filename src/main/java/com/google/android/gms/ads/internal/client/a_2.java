package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Shared one-line helpers. */
public final class a_2 {
    /** The system service name of context; a missing one fails with message. */
    public static Object c(Context context, String name, String message) {
        Object service = context.getSystemService(name);
        if (service == null) {
            throw new NullPointerException(message);
        }
        return service;
    }
}
