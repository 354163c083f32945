package eventsources;

/**
 * A source of breadcrumbs that handlers register with.
 */
public interface EventSource {
    void register(EventHandler handler);
}
