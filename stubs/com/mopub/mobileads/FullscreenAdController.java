// Stand-in for MoPub's FullscreenAdController (the MoPub SDK is discontinued and not served): URL_ACTIONS is the set of URL actions a full-screen ad handles; no ad network here, so none.
package com.mopub.mobileads;

import com.mopub.common.UrlAction;

import java.util.EnumSet;

public class FullscreenAdController {
    public static final EnumSet<UrlAction> URL_ACTIONS = EnumSet.noneOf(UrlAction.class);
    /** The ad's view and its close state, as the click handler hands them back. */
    public Object adView;
    public Object closeState;

    /** Closes the ad view: no ad is shown here, so there is nothing to close. */
    public void closeAdView(Object view, Object closeState) {
    }
}
