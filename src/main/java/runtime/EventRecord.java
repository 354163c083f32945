/*
 * An immutable event made only through its Builder. The setters collect the values, and build
 * checks the required ones before the constructor copies every field across; the code is handed to
 * EventRecordBase.
 */
package runtime;

/**
 * One event: its transport, wall and uptime clocks in milliseconds, payload and optional code.
 */
public final class EventRecord extends EventRecordBase {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload payload;

    EventRecord(Builder builder) {
        // The optional code comes from the base builder and is kept by EventRecordBase.
        super(builder.code);
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends EventRecordBase.Builder {
        String transportName;
        long eventMillis;
        long uptimeMillis;
        EncodedPayload payload;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        /**
         * Left unset, eventMillis and uptimeMillis stay 0, since build does not check them.
         */
        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload payload) {
            this.payload = payload;
            return this;
        }

        /**
         * A transport name and a payload are required.
         */
        public EventRecord build() {
            // SQLiteEventStore.persist writes transportName into a NOT NULL column and reads the
            // payload's encoding and bytes. Refusing a missing value here stops such an event
            // before it is stored.
            if (transportName == null || payload == null) {
                throw new IllegalStateException("Missing required properties: transportName, payload");
            }
            return new EventRecord(this);
        }
    }
}
