/*
 * Wraps a main-looper Handler as an Executor.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs callbacks on the main thread.
 */
public class DefaultTaskRunner implements TaskRunner {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute posts the runnable, so it runs later, not inline.
     */
    public final Executor callbackExecutor = mainHandler::post;
}
