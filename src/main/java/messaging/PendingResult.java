package messaging;

/**
 * Work whose result completes a task.
 */
public interface PendingResult {
    /**
     * The value returned becomes the task's result; this may throw any Exception.
     */
    Object compute() throws Exception;
}
