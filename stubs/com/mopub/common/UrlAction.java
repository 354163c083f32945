// Stand-in for MoPub's UrlAction (the MoPub SDK is discontinued and not served): the kinds of ad URL the SDK handles; none here.
package com.mopub.common;

public enum UrlAction {
}
