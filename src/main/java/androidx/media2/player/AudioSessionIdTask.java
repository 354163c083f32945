package androidx.media2.player;

import java.util.function.IntConsumer;

/**
 * Hands an audio session id to a listener when it runs.
 */
public final class AudioSessionIdTask implements Runnable {
    public final IntConsumer listener;
    public final int sessionId;

    public AudioSessionIdTask(IntConsumer listener, int sessionId) {
        this.listener = listener;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Runs on whichever thread runs the task; PlayerState's handler posts it.
        listener.accept(sessionId);
    }
}
