package transport;

/**
 * The format that stored events are written in.
 */
public class DataFormat extends TransportName {
    /**
     * Adds nothing to TransportName; only the name sets the format.
     */
    public DataFormat(String name) {
        super(name);
    }
}
