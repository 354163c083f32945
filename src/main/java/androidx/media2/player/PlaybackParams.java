package androidx.media2.player;

/**
 * Playback parameters returned by a player.
 */
public class PlaybackParams {
}
