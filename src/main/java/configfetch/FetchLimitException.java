package configfetch;

/**
 * A settings fetch was refused because too many were made.
 */
public class FetchLimitException extends Exception {
    /**
     * Only the message is kept; no cause is attached.
     */
    public FetchLimitException(String message) {
        super(message);
    }
}
