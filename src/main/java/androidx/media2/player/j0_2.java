package androidx.media2.player;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;

import java.util.List;

/**
 * Abstract player type whose callback class b_2 has only empty methods, so a subclass overrides
 * just the callbacks it needs.
 */
public abstract class j0_2 {

    public static class c_2 extends Exception {
    }

    public abstract static class b_2 {
        public void a(j0_2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void b(j0_2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void c(j0_2 player, MediaItem mediaItem, int what, int extra) {
        }

        public void d(j0_2 player, MediaItem mediaItem, k0_2 videoSize) {
        }

        public void e(j0_2 player, MediaItem mediaItem, SessionPlayer.TrackInfo trackInfo, SubtitleData subtitleData) {
        }

        public void f(j0_2 player, MediaItem mediaItem, o0_2 drmInfo) {
        }

        public void g(j0_2 player, List<SessionPlayer.TrackInfo> list) {
        }

        public void h(j0_2 player, MediaItem mediaItem, int what, int extra) {
        }
    }

    public abstract static class a_2 {
    }

    public abstract void a();

    public abstract void e();

    public abstract AudioAttributesCompat b();

    public abstract MediaItem c();

    public abstract l0_2 d();
}
