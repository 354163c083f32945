package transport;

/**
 * The name of a payload's encoding.
 */
public class TransportName {
    /**
     * equals and hashCode are not overridden, so instances compare by reference.
     */
    public final String name;

    public TransportName(String name) {
        this.name = name;
    }
}
