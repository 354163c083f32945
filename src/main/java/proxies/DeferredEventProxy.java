package proxies;

import java.util.ArrayList;
import java.util.List;

import eventsources.DisabledEventSource;
import eventsources.EventHandler;
import eventsources.EventSource;

/**
 * Stands for the analytics breadcrumb source until it is available; handlers registered before
 * then are kept in handlers.
 */
public final class DeferredEventProxy {
    /**
     * Holds the disabled source until the real one is set.
     */
    public EventSource source = new DisabledEventSource();
    /**
     * A plain ArrayList, so registering from several threads needs outside locking.
     */
    public final List<EventHandler> handlers = new ArrayList<>();
}
