/*
 * Samples the process CPU time and stamps each sample with the timer's microseconds. The samples
 * queue is concurrent, so threads can add and drain samples at the same time.
 */
package gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import metrics.CpuSample;

/**
 * Takes CPU samples; samples holds those kept.
 */
public final class CpuSampler {
    public final Queue<CpuSample> samples = new ConcurrentLinkedQueue<>();

    public CpuSample sample(Timer timer) {
        // Process.getElapsedCpuTime gives the process's CPU time in milliseconds. This method does
        // not add the sample to samples.
        return new CpuSample(timer.micros, Process.getElapsedCpuTime());
    }
}
