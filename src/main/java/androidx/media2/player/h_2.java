package androidx.media2.player;

import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaItem;

import java.util.Collections;
import java.util.Objects;

/**
 * Runs the queued call for the item given at construction.
 */
public class h_2 extends j_2.l_2 {
    public final j_2 g;
    public final MediaItem f;

    public h_2(j_2 mediaPlayer, int mediaCallType, boolean needWait, MediaItem mediaItem) {
        mediaPlayer.super(mediaCallType, needWait);
        this.g = mediaPlayer;
        this.f = mediaItem;
    }

    @Override
    public void a() {
        f0_2 hostState = this.g.a;
        MediaItem item = this.f;
        if (hostState.k.e.C() == 0) {
            if (item instanceof FileMediaItem) {
                Objects.requireNonNull((FileMediaItem) item);
                throw null;
            } else {
                throw new IllegalStateException();
            }
        } else {
            // The single item is passed on as a one-element list.
            hostState.k.f(Collections.singletonList(item));
        }
    }
}
