package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.TransportContext;

import java.util.Objects;

import app.jobs.CallbackAdapter;

/**
 * Runs one upload attempt. onComplete runs in finally, so it fires after an upload, an offline
 * retry or a failure alike.
 */
public final class UploadRunnable implements Runnable {
    public final SchedulerRuntime scheduler;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;


    public UploadRunnable(SchedulerRuntime schedulerRuntime, TransportContext transportContext, int attempt, Runnable runnable) {
        this.scheduler = schedulerRuntime;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = runnable;
    }

    @Override
    public final void run() {
        SchedulerRuntime schedulerRuntime = this.scheduler;
        TransportContext transport = this.transportContext;
        int i = this.attempt;
        Runnable runnable = this.onComplete;
        Objects.requireNonNull(schedulerRuntime);
        try {
            p5.SynchronizationGuard guard = schedulerRuntime.guard;
            o5.UploadStore store = schedulerRuntime.store;
            Objects.requireNonNull(store);
            // This guarded call on the store runs first, even when the device is offline.
            guard.runCriticalSection(new CallbackAdapter(store, 7));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) schedulerRuntime.context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = false;
            // No active network, or one not yet connected, counts as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            if (!connected) {
                // Offline, no upload is made; the next attempt number goes to the guard instead.
                schedulerRuntime.guard.runCriticalSection(new RetryCallback(schedulerRuntime,transport,i));
                return;
            }
            schedulerRuntime.upload(transport, i);
        } catch (p5.SynchronizationException exception) {
            // On p5.SynchronizationException the next attempt is passed straight to scheduler.schedule, outside the guard.
            // Other exceptions propagate after onComplete has run.
            schedulerRuntime.scheduler.schedule(transport, i + 1);
        } finally {
            runnable.run();
        }
    }
}
