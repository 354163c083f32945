package logging;

/**
 * The performance monitoring log.
 */
public final class PerfLogger {
}
