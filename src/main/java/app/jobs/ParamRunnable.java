/*
 * Bundles a deferred call with up to three objects, and run casts them according to kind. Kind 0
 * passes a query's SQL and its collected bindings to a QueryLoggingDatabase's callback. Kinds 1
 * and 2 forward to static helpers on the performance session and gauge managers, and kind 3 wraps
 * a gauge metric and dispatches it. Any other kind shows an interstitial ad when one is loaded,
 * and otherwise opens the destination activity directly.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Objects;

import ads.AdManager;
import ads.ActivityAdCallback;
import metrics.AppState;
import metrics.GaugeMetric;
import metrics.PerfMetric;
import androidx.sqlite.db.SupportSQLiteQuery;
import upload.MetricDispatcher;

// Runs one of several deferred actions with two arguments, chosen by kind.
public final class ParamRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    /**
     * Values 0 to 3 select fixed branches; any other value runs the ad branch.
     */
    public final int kind;

    public ParamRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The extra's items list is passed as is, without a copy, so the callback sees any
            // later change to that list.
            case 0:
                ((QueryLoggingDatabase) this.target).queryCallback.onQuery(((SupportSQLiteQuery) this.argument).getSql(), ((ObjectListStore) this.extra).items);
                return;
            case 1:
                SessionManager.setAppContext((SessionManager) this.target, (Context) this.argument, (PerfSession) this.extra);
                return;
            case 2:
                GaugeManager.setGaugeSession((GaugeManager) this.target, (String) this.argument, (AppState) this.extra);
                return;
            case 3:
                MetricDispatcher dispatcher = (MetricDispatcher) this.target;
                GaugeMetric gaugeMetric = (GaugeMetric) this.argument;
                AppState appState = (AppState) this.extra;
                Objects.requireNonNull(dispatcher);
                // The new builder is prepared before setGaugeMetric writes into builder.instance.
                // The builder is then dispatched together with the app state.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setGaugeMetric(builder.instance, gaugeMetric);

                dispatcher.dispatch(builder, appState);
                return;
            // Dismisses the manager's dialog first. It then either shows the static interstitial,
            // using a callback that knows the activity, destination class and manager, or starts
            // the destination activity when no ad is loaded.
            default:
                AdManager adManager = (AdManager) this.target;
                Activity activity = (Activity) this.argument;
                Class destination = (Class) this.extra;
                adManager.getDialog().dismiss();
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new ActivityAdCallback(activity, destination, adManager));
                    // The static field is read again just before show, so a null value at that
                    // moment skips showing the ad.
                    InterstitialAd shownAd = AdManager.interstitialAd;
                    if (shownAd != null) {
                        shownAd.show(activity);
                    }
                } else {
                    activity.startActivity(new Intent(activity, destination));
                    adManager.getDialog().dismiss();
                }
                return;
        }
    }
}
