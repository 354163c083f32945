// Stand-in for MoPub's MoPubErrorCode (the MoPub SDK is discontinued and not served): why an ad failed.
package com.mopub.mobileads;

/**
 * Only three codes here, unlike MoPub's enum, which has many more.
 */
public enum MoPubErrorCode {
    NO_FILL,
    NETWORK_TIMEOUT,
    UNSPECIFIED
}
