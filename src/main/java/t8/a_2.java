package t8;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects CPU readings into a.
 */
public final class a_2 {
    public static final o8.a_2 g = o8.a_2.instance;

    public final Queue<w8.e_2> a = new ConcurrentLinkedQueue<>();

    public w8.e_2 b(Timer timer) {
        return new w8.e_2(timer.micros, Process.getElapsedCpuTime());
    }
}
