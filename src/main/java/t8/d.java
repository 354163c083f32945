package t8;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects memory readings into b.
 */
public final class d {
    public static final o8.a_2 f = o8.a_2.instance;

    public final Queue<w8.b_2> b = new ConcurrentLinkedQueue<>();

    public w8.b_2 b(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        return new w8.b_2(timer.micros, runtime.totalMemory() - runtime.freeMemory());
    }
}
