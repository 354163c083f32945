package proto;

/**
 * Metadata of a message type.
 */
public interface MessageInfo {
    /**
     * Whether the described type follows proto2 rules.
     */
    boolean isProto2();

    MessageLite getDefaultInstance();

    int getSyntax();
}
