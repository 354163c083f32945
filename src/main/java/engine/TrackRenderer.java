package engine;

public interface TrackRenderer {
    /**
     * The kind of track rendered; 1 is audio.
     */
    int trackType();

    /**
     * type selects the meaning of payload; payload may be null.
     */
    void handleMessage(int type, Object payload);
}
