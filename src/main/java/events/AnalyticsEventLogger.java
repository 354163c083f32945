/*
 * Holds the analytics bridge that crash-reporter events are logged through.
 */
package events;

import analytics.AnalyticsBridge;

/**
 * Logs crash-reporter events through analytics.
 */
public final class AnalyticsEventLogger {
    public final AnalyticsBridge bridge;

    public AnalyticsEventLogger(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }
}
