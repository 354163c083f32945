package runtime;

/**
 * Where events go: a backend, its extras and a priority.
 */
public abstract class Destination {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract e5.d getPriority();

    public static Builder builder() {
        return new DestinationValue.Builder();
    }

    public abstract static class Builder {
        String backendName;
        e5.d priority = e5.d.DEFAULT;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(e5.d priority) {
            this.priority = priority;
            return this;
        }
    }
}
