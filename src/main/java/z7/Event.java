package z7;

/**
 * An event published to handlers: its type and payload.
 */
public final class Event {
    public final Class<?> type;
    /**
     * The type is kept apart from the payload, so a null payload still carries a type.
     */
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
