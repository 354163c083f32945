package metrics;

import java.io.DataOutputStream;

import encoders.StreamEncoder;
import events.EventMessage;

/**
 * ENCODER writes an event message as its event name (modified UTF-8 with a length) and its time.
 */
public final class MessageCodec {
    public static final StreamEncoder ENCODER = (value, out) -> {
        EventMessage message = (EventMessage) value;
        DataOutputStream data = new DataOutputStream(out);
        // writeUTF throws UTFDataFormatException for names longer than 65535 encoded bytes.
        data.writeUTF(message.event);
        data.writeLong(message.timestampMillis);
        // The stream is flushed but not closed, so out stays open for the caller.
        data.flush();
    };
}
