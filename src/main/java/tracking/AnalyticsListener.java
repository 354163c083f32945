package tracking;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbCollector;

/**
 * Registered with analytics: its events go to the breadcrumb and event receivers.
 */
public final class AnalyticsListener {
    /**
     * Both are null until assigned from outside.
     */
    public BreadcrumbCollector breadcrumbReceiver;
    public BlockingEventLogger eventReceiver;
}
