package proto;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

/**
 * UTF-8 validation.
 */
public final class Utf8 {
    public static final Processor processor = new Processor();

    public static final class Processor {
        /**
         * Returns 0 when bytes[index, limit) is complete, well-formed UTF-8, and -1 otherwise. Only
         * the start state 0 is used.
         */
        public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
            try {
                // A fresh decoder on each call, because a CharsetDecoder keeps state. It reports
                // malformed input by throwing. An empty range (index == limit) decodes and gives
                // 0.
                Internal.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, index, limit - index));
                return 0;
            } catch (CharacterCodingException e) {
                return -1;
            }
        }
    }
}
