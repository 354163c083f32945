package proto;

/**
 * A message that serializes itself to bytes.
 */
public interface MessageLite extends MessageLiteOrBuilder {
    /**
     * Serializes the whole message into its wire-format bytes.
     */
    ByteString toByteString();
}
