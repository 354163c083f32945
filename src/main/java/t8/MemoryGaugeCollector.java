/*
 * Builds a memory reading stamped with a timer's microseconds; collect returns it without adding
 * it to readings.
 */
package t8;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects memory readings into readings.
 */
public final class MemoryGaugeCollector {
    public static final o8.PerfLog logger = o8.PerfLog.instance;

    public final Queue<w8.MemoryReading> readings = new ConcurrentLinkedQueue<>();

    public w8.MemoryReading collect(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is total minus free: 64 MB total with 16 MB free gives 48 MB.
        return new w8.MemoryReading(timer.micros, runtime.totalMemory() - runtime.freeMemory());
    }
}
