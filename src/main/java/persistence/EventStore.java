package persistence;

import runtime.EventRecord;
import runtime.TransportContext;

/**
 * Keeps events until they are uploaded.
 */
public interface EventStore {
    /**
     * Stores the event under its context; nothing is sent here.
     */
    void persist(TransportContext transportContext, EventRecord eventRecord);
}
