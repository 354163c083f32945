package persistence;

import runtime.EventRecord;
import runtime.TransportContext;

/**
 * An event read back from the store, with its row id.
 */
public final class PersistedEvent {
    /**
     * The _id of this row in the events table.
     */
    public final long id;
    public final TransportContext transportContext;
    public final EventRecord event;

    public PersistedEvent(long id, TransportContext transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
