package w8;

/**
 * A memory reading: the moment in microseconds and the heap in use in bytes.
 */
public final class b_2 {
    public final long timestampMicros;
    public final long usedBytes;

    public b_2(long timestampMicros, long usedBytes) {
        this.timestampMicros = timestampMicros;
        this.usedBytes = usedBytes;
    }
}
