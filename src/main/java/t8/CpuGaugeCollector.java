/*
 * Builds a CPU reading from a timer's microseconds and the process's elapsed CPU time; collect
 * does not add it to readings, a concurrent queue.
 */
package t8;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects CPU readings into readings.
 */
public final class CpuGaugeCollector {
    public static final o8.PerfLog logger = o8.PerfLog.instance;

    public final Queue<w8.CpuReading> readings = new ConcurrentLinkedQueue<>();

    public w8.CpuReading collect(Timer timer) {
        return new w8.CpuReading(timer.micros, Process.getElapsedCpuTime());
    }
}
