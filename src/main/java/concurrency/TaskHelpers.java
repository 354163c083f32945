package concurrency;

import java.util.concurrent.ExecutorService;

import common.Workers;

/**
 * The executor that task continuations run on: the shared workers.
 */
public final class TaskHelpers {
    /**
     * The same pool as Workers.EXECUTOR, not a separate one, so both share threads.
     */
    public static final ExecutorService executor = Workers.EXECUTOR;
}
