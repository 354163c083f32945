package events;

/**
 * A messaging client event: what happened and when, in milliseconds.
 */
public final class EventMessage {
    public final String event;
    /**
     * Milliseconds, e.g. 1500 is one and a half seconds.
     */
    public final long timestampMillis;

    public EventMessage(String event, long timestampMillis) {
        this.event = event;
        this.timestampMillis = timestampMillis;
    }
}
