package metrics;

/**
 * Whether the app was in front when a metric was taken.
 */
public enum AppState {
    /**
     * Set when the metric was taken with the app in front.
     */
    FOREGROUND,
    BACKGROUND
}
