/*
 * Holds a deferred action with a target and one argument, and run casts both according to kind.
 * Kind 0 reports the argument string as SQL with no arguments. Kind 1 adds a provider to a pending
 * set, kind 2 forces a highest-priority upload and then releases a latch, and kind 3 completes a
 * task with a computed value. Kind 4 stores a CPU sample, kind 5 dispatches a saved metric, and
 * any other kind tells an ad adapter's load listener that loading failed.
 */
package app.jobs;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.util.Timer;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import components.PendingSet;
import gauges.CpuSampler;
import messaging.PendingResult;
import metrics.AppState;
import metrics.CpuSample;
import metrics.PerfMetric;
import crash.CrashReport;
import providers.ValueProvider;
import reports.ReportSender;
import runtime.DefaultTransport;
import runtime.DeliveryRuntime;
import runtime.TransportContext;
import transport.EventTransport;
import upload.MetricDispatcher;
import upload.PendingMetric;

// Runs one of several deferred actions, chosen by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Used only by the pending-set branch.
        Set collection;
        switch (this.kind) {
            case 0:
                ((QueryLoggingDatabase) this.target).queryCallback.onQuery((String) this.argument, Collections.emptyList());
                return;
            case 1:
                PendingSet set = (PendingSet) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // Under the set's lock, while values is still null the provider itself goes into
                // providers. Once values exists, the provider is resolved with get and its result
                // is stored instead, with get called while the lock is held. For example, provider
                // p adds p before values exists and p.get() afterwards.
                synchronized (set) {
                    Object value = provider;
                    if (set.values == null) {
                        collection = set.providers;
                    } else {
                        collection = set.values;
                        value = provider.get();
                    }
                    collection.add(value);
                }
                return;
            case 2:
                ReportSender sender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                EventTransport<CrashReport> eventTransport = sender.transport;
                // Only a DefaultTransport exposes its context, which is copied at HIGHEST priority
                // and uploaded with the value 1. Any other transport throws, and the latch is then
                // not counted down by this call.
                if (eventTransport instanceof DefaultTransport) {
                    TransportContext transportTarget = ((DefaultTransport) eventTransport).context.withPriority(e5.Priority.HIGHEST);
                    DeliveryRuntime.getInstance().uploader.upload(transportTarget, 1);
                } else {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                countDownLatch.countDown();
                return;
            case 3:
                PendingResult request = (PendingResult) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                // compute runs on whichever thread runs this Runnable. An Exception from compute
                // completes the task with that exception instead of escaping run.
                Objects.requireNonNull(request);
                try {
                    taskCompletionSource.setResult(request.compute());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 4:
                CpuSampler sampler = (CpuSampler) this.target;
                CpuSample sample = sampler.sample((Timer) this.argument);
                // A null sample is dropped, so samples holds only successful readings.
                if (sample != null) {
                    sampler.samples.add(sample);
                }
                return;
            case 5:
                MetricDispatcher dispatcher = (MetricDispatcher) this.target;
                PendingMetric pendingMetric = (PendingMetric) this.argument;
                PerfMetric.Builder builder = pendingMetric.builder;
                AppState appState = pendingMetric.appState;
                // The builder and app state come together from the PendingMetric that was saved
                // earlier.
                Objects.requireNonNull(dispatcher);
                dispatcher.dispatch(builder, appState);
                return;
            default:
                AdAdapter adAdapter = (AdAdapter) this.target;
                MoPubErrorCode errorCode = (MoPubErrorCode) this.argument;
                // The listener is read once; with none set, the error code goes nowhere.
                AdLifecycleListener.LoadListener loadListener = adAdapter.loadListener;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(errorCode);
                }
                return;
        }
    }
}
