package androidx.media2.player;

/**
 * DRM information reported to a player callback.
 */
public class DrmInfo {
}
