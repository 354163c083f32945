package app.work;

/**
 * Records the progress of running work.
 */
public interface ProgressReporter {
}
