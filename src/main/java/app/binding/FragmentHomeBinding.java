/*
 * inflate builds the whole view tree, then the private constructor finds each view by id. The
 * three include bindings are built from their own root views, so their lookups search only inside
 * that include. tvDate, tvSehriTime and tvIftarTime copy views from those include bindings, so
 * they must be assigned after the bindings are built. Each nested class also implements
 * ViewBinding and returns its own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norderix.ramadan_2018.R;
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

/**
 * View binding of fragment_home, the home screen: the header and body includes, the countdown,
 * today's dua, the four share cards (BitmapDrawables) with their share buttons, and the banner.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Public here, while each nested binding keeps its root private and exposes it only through
     * getRoot.
     */
    public final LinearLayout rootView;
    public final HeaderHomeBinding headerHome;
    public final BodyHomeBinding bodyHome;
    public final CountdownBinding countdownBinding;
    /**
     * These are typed as plain View, so a caller must cast before using any subclass method.
     */
    public final View ivImage3;
    public final View ivImage4;
    public final View ivShare1;
    public final View ivShare2;
    public final View ivShare3;
    public final View idTodayDua;
    public final View ImageViewBtnCopy;
    public final TrueZBannerView bannerAdd;
    public final ImageView shareCardA;
    public final ImageView shareCardB;
    public final ImageView shareCardC;
    public final ImageView shareCardD;
    /** Today's dua: its Arabic text, its translation and its reference. */
    public final TextView titleText;
    public final TextView detailText;
    public final TextView divider;
    /** The header's date and the body's Sehri and Iftar times, under the names the copy button reads. */
    public final TextView tvDate;
    public final TextView tvSehriTime;
    public final TextView tvIftarTime;

    /**
     * Private, so inflate is the only way to build one. The lookups search the whole tree, so an
     * id repeated in two places returns whichever view the search reaches first.
     */
    private FragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The generic findViewById result is cast to LinearLayout here, so the header include's
        // root must be a LinearLayout or this throws ClassCastException; a missing id gives null,
        // and the nested constructor then throws NullPointerException.
        headerHome = new HeaderHomeBinding(rootView.findViewById(R.id.headerHome));
        bodyHome = new BodyHomeBinding(rootView.findViewById(R.id.bodyHome));
        // CountdownBinding takes a plain View, so this include's root may be any view class.
        countdownBinding = new CountdownBinding(rootView.findViewById(R.id.countdownBinding));
        ivImage3 = rootView.findViewById(R.id.ivImage3);
        ivImage4 = rootView.findViewById(R.id.ivImage4);
        ivShare1 = rootView.findViewById(R.id.ivShare1);
        ivShare2 = rootView.findViewById(R.id.ivShare2);
        ivShare3 = rootView.findViewById(R.id.ivShare3);
        idTodayDua = rootView.findViewById(R.id.idTodayDua);
        ImageViewBtnCopy = rootView.findViewById(R.id.ImageViewBtnCopy);
        bannerAdd = rootView.findViewById(R.id.bannerAdd);
        shareCardA = rootView.findViewById(R.id.shareCardA);
        shareCardB = rootView.findViewById(R.id.shareCardB);
        shareCardC = rootView.findViewById(R.id.shareCardC);
        shareCardD = rootView.findViewById(R.id.shareCardD);
        titleText = rootView.findViewById(R.id.titleText);
        detailText = rootView.findViewById(R.id.detailText);
        divider = rootView.findViewById(R.id.divider);
        // These are the same TextView objects the include bindings hold, so text set through
        // either name shows in one view.
        tvDate = headerHome.tvDate;
        tvSehriTime = bodyHome.tvSehriTime;
        tvIftarTime = bodyHome.tvIftarTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the layout attributes on
        // fragment_home's root are not applied until a caller adds it to a container. The cast
        // also requires that root to be a LinearLayout.
        return new FragmentHomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_home, null, false));
    }

    /** header_home: the menu, premium, WhatsApp and location buttons, the dates and the clock. */
    public static final class HeaderHomeBinding implements ViewBinding {
        private final LinearLayout rootView;
        public final View acivToggle;
        public final ImageView iViewPremiumActivity;
        public final ImageView whatsApp;
        public final ImageView ivLocation;
        public final TextView tvDate;
        public final TextView tvDateIslamic;
        public final TextView tvTime;
        public final TextView tvMeridiemIndicator;

        /**
         * Package-private, so in the code shown only the outer constructor builds it, and every
         * lookup is limited to the header's own subtree.
         */
        HeaderHomeBinding(LinearLayout rootView) {
            this.rootView = rootView;
            acivToggle = rootView.findViewById(R.id.acivToggle);
            iViewPremiumActivity = rootView.findViewById(R.id.iViewPremiumActivity);
            whatsApp = rootView.findViewById(R.id.whatsApp);
            ivLocation = rootView.findViewById(R.id.ivLocation);
            tvDate = rootView.findViewById(R.id.tvDate);
            tvDateIslamic = rootView.findViewById(R.id.tvDateIslamic);
            tvTime = rootView.findViewById(R.id.tvTime);
            tvMeridiemIndicator = rootView.findViewById(R.id.tvMeridiemIndicator);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** body_home: the place, the counters, the day adjustment, Sehri and Iftar, the calendar button. */
    public static final class BodyHomeBinding implements ViewBinding {
        private final LinearLayout rootView;
        public final MaterialCardView mcvLocation;
        public final TextView tvCountry;
        public final TextView tvCity;
        public final TextView tvRamadanDay;
        public final TextView tvCounterDays;
        public final TextView tvCounterHours;
        public final TextView tvCounterMinutes;
        public final TextView tvCounterSeconds;
        public final TextView tvSehriTime;
        public final TextView tvIftarTime;
        public final FloatingActionButton fabAddDay;
        public final FloatingActionButton fabRemoveDay;
        public final AppCompatButton acbFullCalender;

        /**
         * Looks up only inside body_home, so ids here do not clash with views elsewhere in the
         * fragment.
         */
        BodyHomeBinding(LinearLayout rootView) {
            this.rootView = rootView;
            mcvLocation = rootView.findViewById(R.id.mcvLocation);
            tvCountry = rootView.findViewById(R.id.tvCountry);
            tvCity = rootView.findViewById(R.id.tvCity);
            tvRamadanDay = rootView.findViewById(R.id.tvRamadanDay);
            tvCounterDays = rootView.findViewById(R.id.tvCounterDays);
            tvCounterHours = rootView.findViewById(R.id.tvCounterHours);
            tvCounterMinutes = rootView.findViewById(R.id.tvCounterMinutes);
            tvCounterSeconds = rootView.findViewById(R.id.tvCounterSeconds);
            tvSehriTime = rootView.findViewById(R.id.tvSehriTime);
            tvIftarTime = rootView.findViewById(R.id.tvIftarTime);
            fabAddDay = rootView.findViewById(R.id.fabAddDay);
            fabRemoveDay = rootView.findViewById(R.id.fabRemoveDay);
            acbFullCalender = rootView.findViewById(R.id.acbFullCalender);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** home_countdown: the counters while the countdown runs, the greeting once it has ended. */
    public static final class CountdownBinding implements ViewBinding {
        private final View rootView;
        public final View countdownView;
        public final View finishedView;

        /**
         * Both views are found and kept at once; this binding does not decide which one is
         * visible.
         */
        CountdownBinding(View rootView) {
            this.rootView = rootView;
            countdownView = rootView.findViewById(R.id.countdownView);
            finishedView = rootView.findViewById(R.id.finishedView);
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
