package proto;

import java.io.IOException;

/**
 * Thrown when bytes do not parse as the expected message.
 */
public class InvalidProtocolBufferException extends IOException {
}
