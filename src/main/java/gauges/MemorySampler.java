/*
 * Samples heap use, which is total memory minus free memory, and stamps each sample with the
 * timer's microseconds. Callers keep samples in the concurrent queue.
 */
package gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import metrics.MemorySample;

/**
 * Takes heap samples; samples holds those kept.
 */
public final class MemorySampler {
    public final Queue<MemorySample> samples = new ConcurrentLinkedQueue<>();

    public MemorySample sample(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        // With 64 MB total and 24 MB free, the sample records 40 MB in use.
        return new MemorySample(timer.micros, runtime.totalMemory() - runtime.freeMemory());
    }
}
