/*
 * A callback interface that takes breadcrumb strings one at a time.
 */
package eventsources;

/**
 * Receives breadcrumbs.
 */
public interface EventHandler {
    void handle(String breadcrumb);
}
