// Stand-in for MoPub's BaseWebView (the MoPub SDK is discontinued and not served): the web view that ads render in.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }
}
