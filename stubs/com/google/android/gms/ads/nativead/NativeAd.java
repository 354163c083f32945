// Stand-in for Google Mobile Ads' NativeAd (no ad network here): a placeholder ad's texts.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;
    private final String body;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /**
     * Always "Open" here, where the SDK returns the ad's own call-to-action text.
     */
    public String getCallToAction() {
        return "Open";
    }

    /**
     * Store, advertiser, rating and icon are always null here, while the SDK returns the ad's
     * values.
     */
    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
