package p5;

/**
 * The guard could not run its section.
 */
public class SynchronizationException extends RuntimeException {
    /**
     * cause keeps the failure that stopped the section from running.
     */
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
