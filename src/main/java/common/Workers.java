/*
 * Holds one process-wide cached thread pool. It makes threads on demand, reuses idle ones, and its
 * daemon threads never keep the process alive.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background workers.
 */
public final class Workers {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "workers");
        thread.setDaemon(true);
        return thread;
    });
}
