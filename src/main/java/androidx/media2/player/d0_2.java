package androidx.media2.player;

import config.MediaConfig;

/**
 * Shared player configuration.
 */
public final class d0_2 {
    public static final MediaConfig a = new MediaConfig();
}
