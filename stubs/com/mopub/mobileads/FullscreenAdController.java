// Stand-in for MoPub's FullscreenAdController (the MoPub SDK is discontinued and not served): x is the set of URL actions a full-screen ad handles; no ad network here, so none.
package com.mopub.mobileads;

import com.mopub.common.UrlAction;

import java.util.EnumSet;

public class FullscreenAdController {
    public static final EnumSet<UrlAction> x = EnumSet.noneOf(UrlAction.class);
}
