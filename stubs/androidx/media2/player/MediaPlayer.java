// Stand-in for media2-player's MediaPlayer (media2-player is not served): only the type and the notifier shapes its callers use; nothing here plays media.
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public abstract class MediaPlayer extends SessionPlayer {
    /**
     * Tells one player callback about a change.
     */
    public interface j0_2 {
        void c(SessionPlayer.PlayerCallback callback);
    }

    /**
     * The player that a playlist change came from.
     */
    public static final class z {
        public final MediaPlayer this$0;

        public z(MediaPlayer player) {
            this.this$0 = player;
        }
    }

    /**
     * The player that a tracks change came from.
     */
    public static final class e0_2 {
        public final MediaPlayer this$0;

        public e0_2(MediaPlayer player) {
            this.this$0 = player;
        }
    }
}
