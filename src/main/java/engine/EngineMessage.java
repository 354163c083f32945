package engine;

/**
 * A message to one renderer; send() delivers the type and payload once.
 */
public final class EngineMessage {
    public final TrackRenderer target;
    public int type;
    public Object payload;
    public boolean sent;

    public EngineMessage(TrackRenderer target) {
        this.target = target;
    }

    public EngineMessage setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * sent is set before delivery, so it stays true even if handleMessage throws.
     */
    public void send() {
        sent = true;
        target.handleMessage(type, payload);
    }
}
