package runtime;

import transport.TransportName;

/**
 * An event's payload bytes and their encoding.
 */
public final class EncodedPayload {
    public final TransportName encoding;
    /**
     * Kept by reference; the array is not copied.
     */
    public final byte[] bytes;

    public EncodedPayload(TransportName encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
