package w8;

/**
 * A CPU reading: the moment in microseconds and the process's CPU time in milliseconds.
 */
public final class e_2 {
    public final long timestampMicros;
    public final long cpuTimeMillis;

    public e_2(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
