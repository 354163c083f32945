package runtime;

/**
 * Where events go: a backend and a priority.
 */
public final class TransportContext {
    public final String backendName;
    public final e5.Priority priority;

    public TransportContext(String backendName, e5.Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    /**
     * The same backend under another priority.
     */
    public TransportContext withPriority(e5.Priority priority) {
        // Returns a new context and leaves this one unchanged, so a shared context keeps its
        // priority.
        return new TransportContext(backendName, priority);
    }
}
