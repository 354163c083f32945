// Stand-in for MoPub's AdAdapter (the MoPub SDK is discontinued and not served): holds the load and interaction listeners and counts shows.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.LoadListener loadListener;
    public AdLifecycleListener.InteractionListener interactionListener;
    public int shownCount;
    public boolean autoRefresh;

    public void onAdShown() {
        shownCount++;
    }

    public void onAdResumeAutoRefresh() {
        autoRefresh = true;
    }
}
