package config;

/**
 * Configuration handed to the media player.
 */
public final class MediaConfig {
}
