/*
 * One MediaConfig built at class load, shared by every reader.
 */
package androidx.media2.player;

import config.MediaConfig;

/**
 * Shared player configuration.
 */
public final class PlayerConfig {
    public static final MediaConfig DEFAULT = new MediaConfig();
}
