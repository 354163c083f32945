package upload;

import metrics.AppState;
import metrics.PerfMetric;

/**
 * A metric waiting to be dispatched, with its app state.
 */
public final class PendingMetric {
    public final PerfMetric.Builder builder;
    public final AppState appState;

    /**
     * Holds the state apart so that it is applied only when the metric is dispatched.
     */
    public PendingMetric(PerfMetric.Builder builder, AppState appState) {
        this.builder = builder;
        this.appState = appState;
    }
}
