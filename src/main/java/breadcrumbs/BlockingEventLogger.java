package breadcrumbs;

import java.util.concurrent.TimeUnit;

import events.AnalyticsEventLogger;

/**
 * Logs through logger and may wait up to timeout for each event to come back.
 */
public final class BlockingEventLogger {
    public final AnalyticsEventLogger logger;
    /**
     * Counted in unit: for example, 5 with TimeUnit.SECONDS allows up to five seconds per event.
     */
    public final int timeout;
    public final TimeUnit unit;

    public BlockingEventLogger(AnalyticsEventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }
}
