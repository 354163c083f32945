/*
 * Runs one of eight actions picked by type. Each action casts first and second to the types it
 * needs, so a wrong pairing throws ClassCastException only when run is called. The actions are:
 * finishing a scheduler job, passing an event to a handler, handing an intent to a consumer,
 * taking a CPU or memory reading, reporting an ad reward, dismissing a dialog and showing an
 * interstitial, and loading an ad.
 */
package app.scheduling;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.perf.util.Timer;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import java.util.Map;
import java.util.Objects;

import ads.AdManager;

public final class TaskRunnable implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, int type) {

        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            }

            // first is a map entry whose key is the handler, and second is the event it receives.
            case 1:
                ((z7.EventHandler)((Map.Entry)first).getKey()).handle((z7.Event)second);
                return;

            case 2:
                ((i8.IntentConsumer)first).handleIntent((Intent)second);
                return;
            case 3: {
                t8.CpuGaugeCollector collector = (t8.CpuGaugeCollector)first;
                Timer timer = (Timer)second;
                // collect may return null; only non-null readings are added to the collector's
                // list. Case 4 follows the same rule for memory.
                w8.CpuReading reading = collector.collect(timer);
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
            case 4: {
                t8.MemoryGaugeCollector collector = (t8.MemoryGaugeCollector)first;
                Timer timer = (Timer)second;
                w8.MemoryReading reading = collector.collect(timer);
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
            case 5: {
                AdAdapter adapter = (AdAdapter) first;
                MoPubReward reward = (MoPubReward)second;
                // When no interaction listener is set, the reward is not delivered anywhere.
                AdLifecycleListener.InteractionListener interactionListener = adapter.interactionListener;
                if (interactionListener != null) {
                    interactionListener.onAdComplete(reward);
                }
                return;
            }
        case 6: {
            AdManager adManager = (AdManager) first;
            Activity activity = (Activity)second;
            // The dialog is dismissed first. When the static interstitialAd is null, nothing is
            // shown after that.
            adManager.getDialog().dismiss();
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            return;
        }

            // Every type outside 0 to 6, including negative values, lands here.
            default: {
                AdManager adManager = (AdManager)first;
                AdLoader adLoader = (AdLoader)second;
            // A null adManager throws NullPointerException here, before adId is read or any ad is
            // loaded.
            Objects.requireNonNull(adManager);
            String adId = adManager.adId;
            Log.d("TrueAdMobClass" , "Ad Id Is: : "+ adId);
            adLoader.loadAd(new AdRequest.Builder().build());
                return;
            }

        }
    }
}
