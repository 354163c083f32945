package proto;

import java.util.AbstractList;

/**
 * Base of the message lists: every change goes through ensureIsMutable, which refuses it once
 * isMutable is cleared.
 */
public abstract class AbstractMessageList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    /**
     * Once this is false, every ensureIsMutable call throws.
     */
    boolean isMutable = true;

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
