// Stand-in for MoPub's AdLifecycleListener (the MoPub SDK is discontinued and not served): the load and interaction callbacks.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdFailed(MoPubErrorCode errorCode);

        void onAdComplete(MoPubReward reward);
    }
}
