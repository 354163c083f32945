package androidx.media2.player;

/**
 * Video size reported to a player callback.
 */
public class VideoSize {
}
