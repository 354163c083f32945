/*
 * Describes an event target and hands out DestinationValue.Builder to build one.
 */
package runtime;

/**
 * Where events go: a backend, its extras and a priority.
 */
public abstract class Destination {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract e5.Priority getPriority();

    public static Builder builder() {
        return new DestinationValue.Builder();
    }

    public abstract static class Builder {
        String backendName;
        /**
         * Used unless setPriority is called.
         */
        e5.Priority priority = e5.Priority.DEFAULT;

        /**
         * The setters return the builder so calls can be chained.
         */
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(e5.Priority priority) {
            this.priority = priority;
            return this;
        }
    }
}
