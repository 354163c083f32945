package proto;

/**
 * Read side of a message: the default instance of its type.
 */
public interface MessageLiteOrBuilder {
    /**
     * The default instance of this object's message type.
     */
    MessageLite getDefaultInstanceForType();
}
