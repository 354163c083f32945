package androidx.media2.player;

import android.os.Handler;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import engine.PlaybackEngine;

/**
 * Player state: the engine, the item queue, the handler that posts to the session listener,
 * whether audio attributes were set and the pending audio session id (0 for none).
 */
public class PlayerState {
    public final PlaybackEngine engine;
    public final Handler handler;
    public final IntConsumer sessionListener;
    /**
     * Never replaced; setItems changes its contents in place.
     */
    public final Queue queue = new Queue();
    public boolean audioAttributesSet;
    /**
     * 0 means no pending id; SetAudioAttributesCall posts only nonzero values.
     */
    public int pendingAudioSessionId;

    public PlayerState(PlaybackEngine engine, Handler handler, IntConsumer sessionListener) {
        this.engine = engine;
        this.handler = handler;
        this.sessionListener = sessionListener;
    }

    /**
     * The playlist: source holds the items, setItems replaces them.
     */
    public static final class Queue {
        public final Source source = new Source();

        public void setItems(List<MediaItem> items) {
            // Cleared before adding, so the source holds exactly the given items; passing
            // source.items itself would leave it empty.
            source.items.clear();
            source.items.addAll(items);
        }
    }

    public static final class Source {
        public final List<MediaItem> items = new ArrayList<>();

        /**
         * The number of items.
         */
        public int size() {
            return items.size();
        }
    }
}
