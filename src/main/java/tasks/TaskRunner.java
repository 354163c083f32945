package tasks;

/**
 * Runs the background work of the trackers and hands their results back.
 */
public interface TaskRunner {
}
