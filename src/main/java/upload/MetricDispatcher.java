package upload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.PerfLogger;
import metrics.AppState;
import metrics.PerfMetric;

/**
 * Sends metrics; nothing leaves the device here, so sent holds them in order.
 */
public final class MetricDispatcher {
    public static final PerfLogger logger = new PerfLogger();

    /**
     * Keeps the order of adds and lets readers iterate while dispatch is adding.
     */
    public final List<PerfMetric> sent = new CopyOnWriteArrayList<>();

    public void dispatch(PerfMetric.Builder builder, AppState appState) {
        // prepare runs first, then the state is set, and only then is the metric built.
        builder.prepare();
        builder.instance.appState = appState;
        sent.add(builder.build());
    }
}
