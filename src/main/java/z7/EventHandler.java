package z7;

/**
 * Handles published events.
 */
public interface EventHandler {
    /**
     * Called for each published event.
     */
    void handle(Event event);
}
