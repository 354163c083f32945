/*
 * Wraps a byte array and compares it by content, so equal bytes give equal objects and equal hash
 * codes.
 */
package proto;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Immutable bytes, compared by content.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    /**
     * Keeps the given array itself without copying, so the caller must not change it afterwards.
     */
    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public String toString(Charset charset) {
        return new String(bytes, charset);
    }

    public boolean isValidUtf8() {
        // Only complete, well-formed UTF-8 passes, and an empty ByteString counts as valid.
        return Utf8.processor.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
