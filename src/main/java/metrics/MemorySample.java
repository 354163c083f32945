package metrics;

/**
 * The heap in use at a moment, in bytes, and that moment in microseconds.
 */
public final class MemorySample {
    public final long timestampMicros;
    /**
     * Heap in use in bytes; timestampMicros is in microseconds.
     */
    public final long usedBytes;

    public MemorySample(long timestampMicros, long usedBytes) {
        this.timestampMicros = timestampMicros;
        this.usedBytes = usedBytes;
    }
}
