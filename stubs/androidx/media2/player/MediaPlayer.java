// Stand-in for media2-player's MediaPlayer (media2-player is not served): only the type and the notifier shapes its callers use; nothing here plays media.
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public abstract class MediaPlayer extends SessionPlayer {
    /**
     * Tells one player callback about a change.
     */
    public interface PlayerCallbackNotifier {
        void callCallback(SessionPlayer.PlayerCallback callback);
    }

    /**
     * The player that a playlist change came from.
     */
    public static final class PlaylistChangeSource {
        public final MediaPlayer player;

        public PlaylistChangeSource(MediaPlayer player) {
            this.player = player;
        }
    }

    /**
     * The player that a tracks change came from.
     */
    public static final class TracksChangeSource {
        public final MediaPlayer player;

        public TracksChangeSource(MediaPlayer player) {
            this.player = player;
        }
    }
}
