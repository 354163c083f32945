/*
 * Keeps one field per header view so callers reach each view directly. The constructor only stores
 * what it receives, and getRoot hands back the outer ConstraintLayout that the ViewBinding
 * contract asks for. Nothing is looked up or checked here, so each field is exactly the object the
 * caller passed.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of prayer_times_header, the header of the prayer-times screen (included as
 * headerPrayerTimes): the dates, the clock and the next-prayer countdown.
 */
public final class HeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivSettings;
    public final TextView textView;
    public final TextView textView3;
    public final TextView tvDate;
    public final TextView tvDateIslamic;
    public final TextView tvMeridiemIndicator;
    public final TextView tvPrayerRemainingTime;
    public final TextView tvTime;

    /**
     * Seven of the eight view parameters are TextViews in a row, so passing two of them in swapped
     * order still compiles but wires the wrong views.
     */
    public HeaderBinding(ConstraintLayout rootView, ImageView ivSettings, TextView textView, TextView textView3, TextView tvDate, TextView tvDateIslamic, TextView tvMeridiemIndicator, TextView tvPrayerRemainingTime, TextView tvTime) {
        this.rootView = rootView;
        this.ivSettings = ivSettings;
        this.textView = textView;
        this.textView3 = textView3;
        this.tvDate = tvDate;
        this.tvDateIslamic = tvDateIslamic;
        this.tvMeridiemIndicator = tvMeridiemIndicator;
        this.tvPrayerRemainingTime = tvPrayerRemainingTime;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
