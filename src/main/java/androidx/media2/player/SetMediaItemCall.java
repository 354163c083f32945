/*
 * Replaces the player queue with a single media item, as a queued call. When the queue's source is
 * empty, execute throws: a NullPointerException for a FileMediaItem and an IllegalStateException
 * for any other item.
 */
package androidx.media2.player;

import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaItem;

import java.util.Collections;
import java.util.Objects;

public class SetMediaItemCall extends TaskPlayer.Call {
    public final TaskPlayer player;
    public final MediaItem mediaItem;

    public SetMediaItemCall(TaskPlayer mediaPlayer, int mediaCallType, boolean needWait, MediaItem mediaItem) {
        mediaPlayer.super(mediaCallType, needWait);
        this.player = mediaPlayer;
        this.mediaItem = mediaItem;
    }

    @Override
    public void execute() {
        PlayerState hostState = this.player.state;
        if (hostState.queue.source.size() == 0) {
            if (this.mediaItem instanceof FileMediaItem) {
                Objects.requireNonNull(this.mediaItem);
                throw null;
            } else {
                throw new IllegalStateException();
            }
        } else {
            // The queue receives an immutable one-element list holding only this item.
            hostState.queue.setItems(Collections.singletonList(this.mediaItem));
        }
    }
}
