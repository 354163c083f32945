/*
 * Holds the single runtime that carries the uploader. initialize sets it, and getInstance fails
 * until initialize has run.
 */
package runtime;

import app.scheduling.SchedulerRuntime;

/**
 * The one runtime that uploads events; initialize it before getInstance().
 */
public final class DeliveryRuntime {
    /**
     * volatile makes an instance set on one thread visible to getInstance on another.
     */
    private static volatile DeliveryRuntime instance;

    public final SchedulerRuntime uploader;

    private DeliveryRuntime(SchedulerRuntime uploader) {
        this.uploader = uploader;
    }

    public static void initialize(SchedulerRuntime uploader) {
        // A later call replaces the earlier instance.
        instance = new DeliveryRuntime(uploader);
    }

    public static DeliveryRuntime getInstance() {
        // Reads the field once so the null check and the return see the same value.
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }
}
