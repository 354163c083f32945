// Stand-in for MoPub's InlineAdAdapter (the MoPub SDK is discontinued and not served): the adapter of a banner-sized ad.
package com.mopub.mobileads;

public class InlineAdAdapter extends AdAdapter {
}
