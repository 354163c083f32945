/*
 * The concrete Destination that builder() returns. Its builder adds the extras and checks for a
 * backend name before constructing.
 */
package runtime;

/**
 * The Destination that builder() makes.
 */
public final class DestinationValue extends Destination {
    private final String backendName;
    private final byte[] extras;
    private final e5.Priority priority;

    DestinationValue(String backendName, byte[] extras, e5.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        // Returns the stored array itself, so a caller's changes reach this destination.
        return extras;
    }

    @Override
    public e5.Priority getPriority() {
        return priority;
    }

    public static final class Builder extends Destination.Builder {
        /**
         * Set directly on this builder, since the base Builder has no setter for it. It may stay
         * null.
         */
        public byte[] extras;

        /**
         * A backend name is required.
         */
        public Destination build() {
            // Only the backend name is checked. The priority always has the base default, and
            // extras may be null.
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new DestinationValue(backendName, extras, priority);
        }
    }
}
