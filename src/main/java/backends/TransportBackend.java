package backends;

import runtime.EventRecord;

/**
 * A backend that events are sent to; decorate adds what the backend needs to an event.
 */
public interface TransportBackend {
    /**
     * The returned record is the result, and it need not be the same object that was passed in.
     */
    EventRecord decorate(EventRecord eventRecord);
}
