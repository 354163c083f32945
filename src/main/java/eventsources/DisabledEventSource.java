package eventsources;

/**
 * The source used while analytics is unavailable: it sends nothing, so registering keeps nothing.
 */
public final class DisabledEventSource implements EventSource {
    @Override
    public void register(EventHandler handler) {
    }
}
