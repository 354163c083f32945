package transport;

/**
 * The encoding of stored payloads.
 */
public class PayloadEncoding extends TransportName {
    /**
     * Adds nothing to TransportName; only the name sets the encoding.
     */
    public PayloadEncoding(String name) {
        super(name);
    }
}
