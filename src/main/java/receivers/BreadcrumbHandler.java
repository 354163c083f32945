package receivers;

import eventsources.EventHandler;

/**
 * Receives breadcrumbs from analytics.
 */
public interface BreadcrumbHandler extends EventHandler {
}
