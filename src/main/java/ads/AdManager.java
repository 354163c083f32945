package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.norderix.ramadan_2018.R;

import kotlin.jvm.internal.Ref;

/**
 * The app's interstitial and banner wrapper. It keeps the "loading ad" dialog, loads the next
 * interstitial into the shared AdsManager.interstitialAd and reloads after each dismissal.
 */
public class AdManager extends AdsManager {
    /**
     * Static, so each new AdManager overwrites it from the string resource, and the display
     * callbacks read it when they reload.
     */
    public static String interstitialAdUnitId;

    public Context context;
    public String adId;
    public BaseAdView bannerView;
    private Dialog dialog;

    public AdManager(Context context) {
        this.context = context;
        interstitialAdUnitId = context.getString(R.string.interstitial_ads_id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Sets up the loading dialog and starts loading an interstitial if none is loaded yet. */
    public void prepare(Activity activity) {
        dialog.setContentView(R.layout.ad_loading_dialog);
        dialog.setCancelable(false);
        // A load starts only when the shared field is empty, so a loaded interstitial is kept
        // across prepare calls.
        if (interstitialAd == null) {
            load(activity, interstitialAdUnitId);
        }
    }

    /** The shown interstitial is spent: load the next one for the same ad unit. */
    public void onAdDismissed(Activity activity, String key) {
        // Cleared before loading, so a prepare call made before the next ad arrives starts a load
        // rather than reusing the spent ad.
        interstitialAd = null;
        load(activity, key);
    }

    private void load(Activity activity, String key) {
        adId = key;
        Ref.ObjectRef<String> adUnit = new Ref.ObjectRef<>();
        adUnit.element = key;
        // run() is called directly, so the load starts on the calling thread.
        new LoadAdRunnable(activity, this, key, new AdRequest.Builder().build(), new Ref.BooleanRef(), adUnit).run();
    }
}
