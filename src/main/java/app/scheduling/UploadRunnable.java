/*
 * Makes one upload attempt for a transport context. It first runs store action 7 under the guard,
 * and then checks for a connected network. When offline, it schedules the same context with
 * attempt plus one under the guard instead of uploading. onComplete runs on every path.
 */
package app.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.TransportContext;

import java.util.Objects;

import app.jobs.CallbackAdapter;

public final class UploadRunnable implements Runnable {
    public final SchedulerRuntime scheduler;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;


    public UploadRunnable(SchedulerRuntime schedulerRuntime, TransportContext transportContext, int attempt, Runnable onComplete) {
        this.scheduler = schedulerRuntime;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(scheduler);
        try {
            o5.UploadStore store = scheduler.store;
            Objects.requireNonNull(store);
            // The guarded store action runs before the network check, so it happens even when no
            // upload follows.
            scheduler.guard.runCriticalSection(new CallbackAdapter(store, 7));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean connected = false;
            // A null active network counts as offline, the same as one that is not connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            if (!connected) {
                scheduler.guard.runCriticalSection(new RetryCallback(scheduler,transportContext,attempt));
                return;
            }
            scheduler.upload(transportContext, attempt);
        } catch (p5.SynchronizationException exception) {
            // On p5.SynchronizationException the next attempt is passed straight to scheduler.schedule, outside the guard.
            // Other exceptions propagate after onComplete has run.
            scheduler.scheduler.schedule(transportContext, attempt + 1);
        } finally {
            // Being in finally, onComplete runs after an upload, after a retry is scheduled, and
            // before any other exception leaves run.
            onComplete.run();
        }
    }
}
