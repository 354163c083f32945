/*
 * Callers implement five abstract methods, and listeners extend EventCallback, overriding only the
 * events they handle. The exception and DrmEventCallback carry no members and are used by type
 * alone.
 */
package androidx.media2.player;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;

import java.util.List;

/**
 * Abstract player type whose callback class EventCallback has only empty methods, so a subclass
 * overrides just the callbacks it needs.
 */
public abstract class MediaPlayer2 {

    /**
     * Holds no fields or constructors of its own, so only its type tells the caller what went
     * wrong.
     */
    public static class NoDrmSchemeException extends Exception {
    }

    public abstract static class EventCallback {
        /**
         * The methods a, b, c and h share one parameter list, so an override must use the exact
         * name to catch its event.
         */
        public void a(MediaPlayer2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void b(MediaPlayer2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void c(MediaPlayer2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void onVideoSizeChanged(MediaPlayer2 player, MediaItem mediaItem, VideoSize videoSize) {
        }

        public void onSubtitleData(MediaPlayer2 player, MediaItem mediaItem, SessionPlayer.TrackInfo trackInfo, SubtitleData subtitleData) {
        }

        public void onDrmInfo(MediaPlayer2 player, MediaItem mediaItem, DrmInfo drmInfo) {
        }

        public void onTracksChanged(MediaPlayer2 player, List<SessionPlayer.TrackInfo> list) {
        }

        public void h(MediaPlayer2 player, MediaItem mediaItem, int what, int extra) {
        }
    }

    /**
     * Declares nothing, so a subclass adds every method it needs.
     */
    public abstract static class DrmEventCallback {
    }

    public abstract void a();

    public abstract void e();

    public abstract AudioAttributesCompat getAudioAttributes();

    public abstract MediaItem getCurrentMediaItem();

    public abstract PlaybackParams getPlaybackParams();
}
