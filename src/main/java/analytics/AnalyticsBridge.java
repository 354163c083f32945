package analytics;

import tracking.AnalyticsListener;

/**
 * The analytics library, as the crash reporter reaches it.
 */
public interface AnalyticsBridge {
    /**
     * Registers the listener for events of origin; null when that origin already has one.
     */
    Handle registerListener(String origin, AnalyticsListener listener);

    /**
     * A registered listener.
     */
    interface Handle {
    }
}
