// Stand-in for MoPub's MoPubWebViewController (the MoPub SDK is discontinued and not served): only its web-view cache listener.
package com.mopub.mobileads;

public class MoPubWebViewController {
    public interface WebViewCacheListener {
        void onReady(BaseWebView webView);
    }
}
