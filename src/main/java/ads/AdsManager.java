package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norderix.ramadan_2018.R;

/**
 * The ad library's shared state: the styled attributes of its views and the one loaded
 * interstitial, which AdManager reads and writes as the same field.
 */
public class AdsManager {
    public static final int[] bannerStyleable = R.styleable.TrueZBannerView;
    public static final int[] templateBannerStyleable = R.styleable.TrueBannerTemplateView;
    public static final int[] templateViewStyleable = R.styleable.TrueTemplateView;

    /**
     * Static, so every AdManager shares one interstitial; null means none is loaded.
     */
    public static InterstitialAd interstitialAd;
}
