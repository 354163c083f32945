package views;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

import app.binding.HeaderBinding;
import app.binding.PrayerTimesBinding;

/**
 * View binding of fragment_prayer_times: the screen's root, its banner ad, and the bindings of the
 * included body (bodyPrayerTimes) and header (headerPrayerTimes).
 */
public final class FragmentPrayerTimesBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TrueZBannerView bannerView;
    public final PrayerTimesBinding body;
    public final HeaderBinding header;

    /**
     * Every field is stored as given; the binding does not look up any views.
     */
    public FragmentPrayerTimesBinding(CoordinatorLayout root, TrueZBannerView bannerView, PrayerTimesBinding body,
                           HeaderBinding header) {
        this.root = root;
        this.bannerView = bannerView;
        this.body = body;
        this.header = header;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Narrows ViewBinding's View return type to CoordinatorLayout for callers.
        return root;
    }
}
