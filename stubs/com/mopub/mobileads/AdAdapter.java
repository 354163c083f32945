// Stand-in for MoPub's AdAdapter (the MoPub SDK is discontinued and not served): holds the listeners h (load) and i (interaction) and counts shows.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.LoadListener h;
    public AdLifecycleListener.InteractionListener i;
    public int shownCount;
    public boolean autoRefresh;

    public void onAdShown() {
        shownCount++;
    }

    public void onAdResumeAutoRefresh() {
        autoRefresh = true;
    }
}
