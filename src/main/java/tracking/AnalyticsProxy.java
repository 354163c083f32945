package tracking;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BlockingEventLogger;
import eventsources.DisabledEventSource;
import eventsources.EventSource;
import receivers.BreadcrumbHandler;

/**
 * Stands for analytics until it is available: handlers wait in pendingHandlers.
 */
public final class AnalyticsProxy {
    /**
     * A plain ArrayList, so adding from several threads needs outside locking.
     */
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    /**
     * Disabled until analytics is available.
     */
    public EventSource breadcrumbSource = new DisabledEventSource();
    public BlockingEventLogger eventLogger;
}
