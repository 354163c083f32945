/*
 * The constructor sets each view once as a final field. getRoot returns the top ConstraintLayout,
 * as ViewBinding requires.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_calender, the Ramadan calendar; CalendarFragment looks the views up and
 * hands them over in this order.
 */
public final class CalendarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clCalenderAds;
    public final ImageView imageView16;
    public final ImageView imgback;
    public final ImageView ivShare;
    public final LinearLayout linearLayout2;
    public final ListView listView;

    /**
     * The two ConstraintLayouts and the three ImageViews share types, so swapped arguments still
     * compile but bind the wrong views; nothing here looks up or null-checks a view.
     */
    public CalendarBinding(ConstraintLayout root, ConstraintLayout clCalenderAds, ImageView imageView16,
            ImageView imgback, ImageView ivShare, LinearLayout linearLayout2, ListView listView) {
        this.root = root;
        this.clCalenderAds = clCalenderAds;
        this.imageView16 = imageView16;
        this.imgback = imgback;
        this.ivShare = ivShare;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
