/*
 * Closes the owner's dialog and then takes one of two paths. If an interstitial is loaded, it
 * shows that ad and lets a TitlesAdCallback take over navigation; otherwise it opens the
 * destination activity at once.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAdLaunchTask implements Runnable {
    public final AdManager owner;
    public final Activity context;
    public final Class destination;
    public final String key;
    public final int requestCode;
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(destination, "$destination");
        Intrinsics.checkNotNullParameter(key, "$key");
        owner.getDialog().dismiss();
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {

            interstitialAd.setFullScreenContentCallback(new TitlesAdCallback(context, destination, key, requestCode, owner));
            // The shared static field is read again, and the ad is shown only if that field is
            // still non-null at this point.
            InterstitialAd currentAd = AdManager.interstitialAd;
            if (currentAd != null) {
                currentAd.show(context);
            }
        } else {
            Intent intent = new Intent(context, destination);
            // The key is stored under "key", and the request code is stored under the key itself.
            // For key "settings" and request code 3, the intent carries "key"="settings" and
            // "settings"=3.
            intent.putExtra("key", key);
            intent.putExtra(key, requestCode);
            context.startActivity(intent);
            owner.getDialog().dismiss();
        }
    }

    public DelayedAdLaunchTask(final AdManager owner, final Activity context, final Class destination, final String key, final int requestCode) {
        this.owner = owner;
        this.context = context;
        this.destination = destination;
        this.key = key;
        this.requestCode = requestCode;
    }
}
