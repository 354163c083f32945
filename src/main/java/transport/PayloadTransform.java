package transport;

/**
 * Turns a value into the payload sent for it.
 */
public interface PayloadTransform {
    /**
     * The returned object is sent in place of value.
     */
    Object apply(Object value);
}
