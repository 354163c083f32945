/*
 * A fixed implementation of StoredEvent. It keeps the row id, context and event passed to its
 * constructor, and each accessor returns the stored value.
 */
package eventstore;

import events.EventContext;
import events.TransportEvent;

public final class SimpleStoredEvent implements StoredEvent {
    private final long id;
    private final EventContext context;
    private final TransportEvent event;

    public SimpleStoredEvent(long id, EventContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public EventContext context() {
        return context;
    }

    @Override
    public TransportEvent event() {
        return event;
    }
}
