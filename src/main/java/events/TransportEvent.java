/*
 * An event with a name, payload and metadata. Its metadata cannot be changed after construction.
 * Builder gathers metadata, and build copies it into a new event, so the same builder can go on
 * being changed without affecting events already built.
 */
package events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An event to send: its transport name, payload and metadata.
 */
public final class TransportEvent {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        // Copying before wrapping keeps later changes to the caller's map, for example a
        // Builder's, out of this event.
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    /**
     * A builder holding this event's values.
     */
    public Builder toBuilder() {
        Builder builder = new Builder(transportName, payload);
        // The payload array is shared with the new builder. Only the metadata map is copied.
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        final String transportName;
        final byte[] payload;
        final Map<String, String> metadata = new HashMap<>();

        public Builder(String transportName, byte[] payload) {
            this.transportName = transportName;
            this.payload = payload;
        }

        public Builder addMetadata(String key, String value) {
            // A repeated key replaces the earlier value.
            metadata.put(key, value);
            return this;
        }

        public TransportEvent build() {
            return new TransportEvent(transportName, payload, metadata);
        }
    }
}
