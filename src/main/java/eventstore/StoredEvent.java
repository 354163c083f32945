package eventstore;

import events.EventContext;
import events.TransportEvent;

/**
 * An event as stored: its row id, its context and the event.
 */
public interface StoredEvent {
    /**
     * The database row id of the stored event.
     */
    long id();

    EventContext context();

    TransportEvent event();
}
