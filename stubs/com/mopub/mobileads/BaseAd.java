// Stand-in for MoPub's BaseAd (the MoPub SDK is discontinued and not served): markImpressed() marks the ad as seen.
package com.mopub.mobileads;

public class BaseAd {
    public boolean impressed;

    public void markImpressed() {
        impressed = true;
    }
}
