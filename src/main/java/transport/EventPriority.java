package transport;

/**
 * How urgently an event is sent.
 */
public enum EventPriority {
    /**
     * Order sets the ordinal (DEFAULT 0, VERY_LOW 1, HIGHEST 2); reordering changes it.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
