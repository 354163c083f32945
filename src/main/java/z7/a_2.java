package z7;

/**
 * An event published to handlers: its type and payload.
 */
public final class a_2 {
    public final Class<?> type;
    public final Object payload;

    public a_2(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
