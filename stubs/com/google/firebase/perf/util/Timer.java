// Stand-in for Firebase Performance's Timer (firebase-perf is not served): the time it was made, in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long micros = System.currentTimeMillis() * 1000;
}
