package w8;

/**
 * A memory reading: the moment in microseconds and the heap in use in bytes.
 */
public final class MemoryReading {
    public final long timestampMicros;
    /**
     * In bytes; the timestamp is in microseconds.
     */
    public final long usedBytes;

    public MemoryReading(long timestampMicros, long usedBytes) {
        this.timestampMicros = timestampMicros;
        this.usedBytes = usedBytes;
    }
}
