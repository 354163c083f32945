// Stand-in for MoPub's visibility-tracker listener (the MoPub SDK is discontinued and not served).
package com.mopub.mobileads.b_2;

public interface VisibilityTrackerListener {
    void onVisibilityChanged();
}
