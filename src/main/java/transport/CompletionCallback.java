package transport;

/**
 * Told once whether scheduling worked: null on success, otherwise the failure.
 */
public interface CompletionCallback {
    /**
     * Null means success; any non-null value is the failure.
     */
    void onComplete(Exception exception);
}
