package androidx.media2.player;

import android.os.Handler;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import engine.PlaybackEngine;

/**
 * Player state: the engine g, the item queue k, the handler h that posts to the session listener
 * i, whether audio attributes were set (l) and the pending audio session id m (0 for none).
 */
public class f0_2 {
    public final PlaybackEngine g;
    public final Handler h;
    public final IntConsumer i;
    public final Queue k = new Queue();
    public boolean l;
    public int m;

    public f0_2(PlaybackEngine engine, Handler handler, IntConsumer sessionListener) {
        this.g = engine;
        this.h = handler;
        this.i = sessionListener;
    }

    /**
     * The playlist: e holds the items, f replaces them.
     */
    public static final class Queue {
        public final Source e = new Source();

        public void f(List<MediaItem> items) {
            e.items.clear();
            e.items.addAll(items);
        }
    }

    public static final class Source {
        public final List<MediaItem> items = new ArrayList<>();

        /**
         * The number of items.
         */
        public int C() {
            return items.size();
        }
    }
}
