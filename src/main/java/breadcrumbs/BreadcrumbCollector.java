/*
 * Keeps a list of event handlers; addHandler accepts a BreadcrumbHandler and adds it through
 * register.
 */
package breadcrumbs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import eventsources.EventHandler;
import eventsources.EventSource;
import receivers.BreadcrumbHandler;

/**
 * Passes analytics breadcrumbs on to its handlers.
 */
public final class BreadcrumbCollector implements EventSource {
    /**
     * The copy-on-write list lets handlers be added while another thread iterates it; duplicates
     * are kept.
     */
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void register(EventHandler handler) {
        handlers.add(handler);
    }

    public void addHandler(BreadcrumbHandler handler) {
        register(handler);
    }
}
