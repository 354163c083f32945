package metrics;

/**
 * The process's CPU time at a moment, in milliseconds, and that moment in microseconds.
 */
public final class CpuSample {
    /**
     * In microseconds, while cpuTimeMillis is in milliseconds; convert before comparing them.
     */
    public final long timestampMicros;
    public final long cpuTimeMillis;

    public CpuSample(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
