/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor; each task is
 * wrapped so that when it finishes, even by throwing, it starts the next queued one.
 */
package app.jobs;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final Executor delegate;

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public Runnable activeTask;

    public SerialExecutor(Executor executor) {
        delegate = executor;
    }

    public synchronized void scheduleNext() {
        if ((activeTask = queue.poll()) != null) {
            delegate.execute(activeTask);
        }
    }

    public synchronized void execute(final Runnable command) {
        queue.offer(new Runnable() {
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });

        // activeTask is null only when idle, so this starts the chain.
        if (activeTask == null) {
            scheduleNext();
        }
    }
}
