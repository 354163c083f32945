/*
 * Runs one of two deferred jobs chosen by kind, casting target and the three slots to the types
 * that job needs. Kind 0 is posted by TransportScheduler.schedule on its executor: it looks up the
 * backend for the context, lets the backend decorate the event, then persists it through a
 * TransportCallback inside the publisher's transaction and reports to the callback. Any other kind
 * dismisses the manager's dialog and either shows the loaded interstitial, whose full-screen
 * callback carries the destination and key on, or opens the destination directly.
 */
package app.scheduler;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import transport.CompletionCallback;

import runtime.EventRecord;
import runtime.TransportContext;

import backends.TransportBackend;

import ads.AdManager;
import ads.FullScreenCallback;

public final class DelayedIntentAdLaunchTask implements Runnable {
    /**
     * Selects the branch in run: 0 for event scheduling, and any other value for the ad-or-launch
     * path.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelayedIntentAdLaunchTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TransportScheduler scheduler = (TransportScheduler) target;
                TransportContext transportContext = (TransportContext) this.first;
                CompletionCallback callback = (CompletionCallback) this.second;
                EventRecord eventRecord = (EventRecord) this.third;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown, so the caller still hears back.
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        TransportScheduler.LOGGER.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        EventRecord decorated = backend.decorate(eventRecord);
                        scheduler.eventPublisher.runInTransaction(new TransportCallback(scheduler, transportContext, decorated));
                        // Success is signalled only after the transaction call returns; an
                        // exception from decorate or the transaction falls to the catch below and
                        // reaches the callback instead.
                        callback.onComplete(null);
                    }
                } catch (Exception exception) {
                    TransportScheduler.LOGGER.warning("Error scheduling event " + exception.getMessage());
                    callback.onComplete(exception);
                }
                return;
            }
            default: {
                AdManager manager = (AdManager) target;
                Activity activity = (Activity) first;
                Class destination = (Class) this.second;
                String key = (String) this.third;
                manager.getDialog().dismiss();
                InterstitialAd ad = AdManager.interstitialAd;
                // A null static ad means none is loaded, so the else branch opens the destination
                // at once.
                if (ad != null) {
                    ad.setFullScreenContentCallback(new FullScreenCallback(activity, destination, key, manager));
                    // The static field is read again rather than reusing ad before show is called.
                    InterstitialAd shownAd = AdManager.interstitialAd;
                    if (shownAd != null) {
                        shownAd.show(activity);
                    }
                } else {
                    Intent intent = new Intent(activity, destination);
                    // The destination reads the key under the extra name "key".
                    intent.putExtra("key", key);
                    activity.startActivity(intent);
                    manager.getDialog().dismiss();
                }
                return;
            }
        }
    }
}
