/*
 * Holds forty-nine views of the prayer-times body, plus the root, as final fields that the
 * constructor fills once and callers then read directly. getRoot returns the outer
 * ConstraintLayout for the ViewBinding contract. Fields and parameters are grouped by view type
 * (ImageView, LinearLayout, MaterialCardView, TextView) and sorted by name inside each group, and
 * the constructor assigns them in that same order. No lookup or null check happens here, so a
 * field is whatever object the caller passed.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of prayer_times_body, the body of the prayer-times screen (included as
 * bodyPrayerTimes). PrayerTimesFragment looks the views up and passes them in this order.
 */
public final class PrayerTimesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView12;
    public final ImageView imageView14;
    /**
     * The ImageViews pair a plain view with an Alarm view for Asar, Dhuhr, Fajar, Isha, Maghrib
     * and Sunrise, while Iftar and Sehri have only the Alarm view.
     */
    public final ImageView ivAsar;
    public final ImageView ivAsarAlarm;
    public final ImageView ivDhuhr;
    public final ImageView ivDhuhrAlarm;
    public final ImageView ivFajar;
    public final ImageView ivFajarAlarm;
    public final ImageView ivIftarAlarm;
    public final ImageView ivIsha;
    public final ImageView ivIshaAlarm;
    public final ImageView ivLocation;
    public final ImageView ivMaghrib;
    public final ImageView ivMaghribAlarm;
    public final ImageView ivSehriAlarm;
    public final ImageView ivSunrise;
    public final ImageView ivSunriseAlarm;
    /**
     * The three LinearLayouts, ll1 to ll3, are the only containers here besides the cards and the
     * root.
     */
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    /**
     * Nine cards: one for each of the eight entries that also have a name and Time TextView, plus
     * mcvLocation.
     */
    public final MaterialCardView mcvAsar;
    public final MaterialCardView mcvDhuhr;
    public final MaterialCardView mcvFajar;
    public final MaterialCardView mcvIftar;
    public final MaterialCardView mcvIsha;
    public final MaterialCardView mcvLocation;
    public final MaterialCardView mcvMaghrib;
    public final MaterialCardView mcvSehri;
    public final MaterialCardView mcvSunrise;
    /**
     * After textView and tv, the TextViews come as name and Time pairs for the same eight entries
     * as the cards. tvCity and tvCountry fall between the Asar and Dhuhr pairs only because of
     * name order.
     */
    public final TextView textView;
    public final TextView tv;
    public final TextView tvAsar;
    public final TextView tvAsarTime;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvDhuhr;
    public final TextView tvDhuhrTime;
    public final TextView tvFajar;
    public final TextView tvFajarTime;
    public final TextView tvIftar;
    public final TextView tvIftarTime;
    public final TextView tvIsha;
    public final TextView tvIshaTime;
    public final TextView tvMaghrib;
    public final TextView tvMaghribTime;
    public final TextView tvSehri;
    public final TextView tvSehriTime;
    public final TextView tvSunrise;
    public final TextView tvSunriseTime;

    /**
     * Fifty positional parameters, twenty of them TextViews in a row. Swapping two of the same
     * type, say tvAsarTime and tvDhuhrTime, still compiles but shows each value in the other's
     * place, so a caller must keep exactly this order.
     */
    public PrayerTimesBinding(ConstraintLayout rootView,
            ImageView imageView12,
            ImageView imageView14,
            ImageView ivAsar,
            ImageView ivAsarAlarm,
            ImageView ivDhuhr,
            ImageView ivDhuhrAlarm,
            ImageView ivFajar,
            ImageView ivFajarAlarm,
            ImageView ivIftarAlarm,
            ImageView ivIsha,
            ImageView ivIshaAlarm,
            ImageView ivLocation,
            ImageView ivMaghrib,
            ImageView ivMaghribAlarm,
            ImageView ivSehriAlarm,
            ImageView ivSunrise,
            ImageView ivSunriseAlarm,
            LinearLayout ll1,
            LinearLayout ll2,
            LinearLayout ll3,
            MaterialCardView mcvAsar,
            MaterialCardView mcvDhuhr,
            MaterialCardView mcvFajar,
            MaterialCardView mcvIftar,
            MaterialCardView mcvIsha,
            MaterialCardView mcvLocation,
            MaterialCardView mcvMaghrib,
            MaterialCardView mcvSehri,
            MaterialCardView mcvSunrise,
            TextView textView,
            TextView tv,
            TextView tvAsar,
            TextView tvAsarTime,
            TextView tvCity,
            TextView tvCountry,
            TextView tvDhuhr,
            TextView tvDhuhrTime,
            TextView tvFajar,
            TextView tvFajarTime,
            TextView tvIftar,
            TextView tvIftarTime,
            TextView tvIsha,
            TextView tvIshaTime,
            TextView tvMaghrib,
            TextView tvMaghribTime,
            TextView tvSehri,
            TextView tvSehriTime,
            TextView tvSunrise,
            TextView tvSunriseTime) {
        // Each assignment copies one parameter into the field of the same name. A new field needs
        // both a parameter and an assignment here, because a final field left unassigned fails to
        // compile.
        this.rootView = rootView;
        this.imageView12 = imageView12;
        this.imageView14 = imageView14;
        this.ivAsar = ivAsar;
        this.ivAsarAlarm = ivAsarAlarm;
        this.ivDhuhr = ivDhuhr;
        this.ivDhuhrAlarm = ivDhuhrAlarm;
        this.ivFajar = ivFajar;
        this.ivFajarAlarm = ivFajarAlarm;
        this.ivIftarAlarm = ivIftarAlarm;
        this.ivIsha = ivIsha;
        this.ivIshaAlarm = ivIshaAlarm;
        this.ivLocation = ivLocation;
        this.ivMaghrib = ivMaghrib;
        this.ivMaghribAlarm = ivMaghribAlarm;
        this.ivSehriAlarm = ivSehriAlarm;
        this.ivSunrise = ivSunrise;
        this.ivSunriseAlarm = ivSunriseAlarm;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.mcvAsar = mcvAsar;
        this.mcvDhuhr = mcvDhuhr;
        this.mcvFajar = mcvFajar;
        this.mcvIftar = mcvIftar;
        this.mcvIsha = mcvIsha;
        this.mcvLocation = mcvLocation;
        this.mcvMaghrib = mcvMaghrib;
        this.mcvSehri = mcvSehri;
        this.mcvSunrise = mcvSunrise;
        this.textView = textView;
        this.tv = tv;
        this.tvAsar = tvAsar;
        this.tvAsarTime = tvAsarTime;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvDhuhr = tvDhuhr;
        this.tvDhuhrTime = tvDhuhrTime;
        this.tvFajar = tvFajar;
        this.tvFajarTime = tvFajarTime;
        this.tvIftar = tvIftar;
        this.tvIftarTime = tvIftarTime;
        this.tvIsha = tvIsha;
        this.tvIshaTime = tvIshaTime;
        this.tvMaghrib = tvMaghrib;
        this.tvMaghribTime = tvMaghribTime;
        this.tvSehri = tvSehri;
        this.tvSehriTime = tvSehriTime;
        this.tvSunrise = tvSunrise;
        this.tvSunriseTime = tvSunriseTime;
    }

    /**
     * Declared as ConstraintLayout rather than View, so callers can use layout methods on the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
