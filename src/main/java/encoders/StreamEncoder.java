package encoders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a value to a stream.
 */
public interface StreamEncoder {
    /**
     * Failures while writing surface as IOException.
     */
    void encode(Object value, OutputStream out) throws IOException;
}
