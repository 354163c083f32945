// Stand-in for Google Mobile Ads' full-screen ad display (no ad network here): a plain placeholder
// screen that reports shown, impression, click and dismissal to the callback, as the SDK does.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlaceholderAd {
    private boolean shown;
    private final String adUnitId;

    public PlaceholderAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows the placeholder once; a second show fails, as an SDK ad does. */
    public Dialog show(Activity activity, FullScreenContentCallback callback) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown."));
            }
            return null;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Ad\n" + adUnitId);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("Close");
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        if (callback != null) {
            text.setOnClickListener(v -> callback.onAdClicked());
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        }
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        return dialog;
    }
}
