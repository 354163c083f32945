package persistence;

import metrics.MetricsState;

/**
 * The client's health metrics: events dropped, by log source.
 */
public interface MetricsStore {
    /**
     * Totals are kept per log source.
     */
    MetricsState loadMetrics();

    /**
     * Clears every drop count.
     */
    void reset();
}
