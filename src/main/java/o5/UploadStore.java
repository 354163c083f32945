package o5;

import droppedevents.DropRecord;
import events.EventContext;
import persistence.AppInfoStore;
import persistence.EventDatabase;
import persistence.MetricsStore;
import runtime.TransportContext;

/**
 * The event store, as the uploader uses it.
 */
public interface UploadStore extends AppInfoStore, EventDatabase, MetricsStore {
    /**
     * Records when the context may next be served.
     */
    void recordNextCallTime(TransportContext transportContext, long timestamp);

    /**
     * Whether any stored event waits for a context with this backend name and priority. A context
     * that has none can be skipped.
     */
    boolean hasPendingEventsFor(EventContext eventContext);

    /**
     * The contexts that have events waiting.
     */
    Iterable<TransportContext> loadActiveTargets();

    /**
     * Removes the stored events (eventstore.StoredEvent) once they were sent.
     */
    void recordBatch(Iterable events);

    /**
     * Adds count to the events dropped from logSource for reason.
     */
    void recordDropped(int count, DropRecord.Reason reason, String logSource);
}
