package w8;

/**
 * A CPU reading: the moment in microseconds and the process's CPU time in milliseconds.
 */
public final class CpuReading {
    public final long timestampMicros;
    /**
     * In milliseconds, unlike the timestamp in microseconds, so convert before comparing the two.
     */
    public final long cpuTimeMillis;

    public CpuReading(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
