// Stand-in for Remote Config's fetch handler (firebase-config is not served): its metadata h and the back-off steps k.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    /**
     * Minutes to wait after each throttled fetch in a row.
     */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final b_2 h;

    public a_2(b_2 metadata) {
        this.h = metadata;
    }
}
