package events;

import transport.EventPriority;

/**
 * The backend and priority that events are sent under.
 */
public final class EventContext {
    public final String backendName;
    private final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventPriority priority() {
        return priority;
    }

    /**
     * The same backend under another priority.
     */
    public EventContext withPriority(EventPriority priority) {
        // Fields are final, so this returns a new context and leaves this one unchanged.
        return new EventContext(backendName, priority);
    }
}
