package messaging;

import java.util.concurrent.Executor;

/**
 * There is no thread hop: a task ends before execute() returns.
 */
public final class MessagingExecutors {
    /**
     * Runs each task at once on the calling thread.
     */
    public static final Executor EXECUTOR = Runnable::run;
}
