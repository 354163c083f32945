package o8;

/**
 * The performance log.
 */
public final class PerfLog {
    /**
     * The one shared instance; the class holds no state of its own.
     */
    public static final PerfLog instance = new PerfLog();
}
