/*
 * Maps views from two different layouts onto one field set, with variant telling which constructor
 * ran: 1 for the first, 0 for the second. Fields typed Object get different view classes per
 * variant, so readers check variant before casting. For example, recyclerView is a TextView when
 * variant is 1 and a RecyclerView when it is 0.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentRoot;

    public final ImageView iconImage;

    public final Object recyclerView;
    /**
     * appBar is a TextView in variant 1 and an AppBarLayout in variant 0.
     */
    public final Object appBar;

    public final ImageView secondaryImage;

    public final Object headerLayout;

    public final ImageView thirdImage;

    /**
     * inputEditText is a plain TextView in variant 1 and a TextInputEditText in variant 0;
     * inputLayout is, in the same way, a CardView or a TextInputLayout.
     */
    public final Object inputEditText;
    public final Object inputLayout;
    public final TextView titleText;
    public final Object bottomLayout;
    public final Object footerLayout;

    /**
     * carousel, eventsCard and date are not kept; the layouts passed as back and cardsScrollView
     * become bottomLayout and footerLayout.
     */
    public ProfileBinding(ConstraintLayout rootView, ConstraintLayout fragmentMain, ConstraintLayout carousel,
            CardView eventsCard, TextView text, CardView modelCard, ConstraintLayout back,
            ImageView calendar, ImageView date, ImageView add, ImageView bookmark,
            ConstraintLayout cardsScrollView, TextView event, TextView maghribButton,
            TextView dailyQuoteTitle, CardView focusCard) {
        this.variant = 1;
        this.root = rootView;
        this.contentRoot = fragmentMain;

        this.iconImage = calendar;

        this.headerLayout = modelCard;
        this.appBar = event;

        this.secondaryImage = add;

        this.recyclerView = maghribButton;

        this.thirdImage = bookmark;

        this.inputEditText = dailyQuoteTitle;
        this.bottomLayout = back;
        this.inputLayout = focusCard;
        this.footerLayout = cardsScrollView;
        this.titleText = text;

    }
    // Tells which of the two layouts filled the fields
    public final int variant;


    /**
     * nested, back and imageView are not kept; headerLayout, bottomLayout and footerLayout all
     * receive LinearLayouts here.
     */
    public ProfileBinding(ConstraintLayout rootView, ConstraintLayout root, ImageView image,
        CoordinatorLayout nested, LinearLayout layout, AppBarLayout toolbar, ImageView back,
        ImageView calendar, RecyclerView rview, ImageView logouttxt, ImageView imageView,
        TextInputEditText textView, LinearLayout linearLayout, TextInputLayout include,
        LinearLayout linearLayout2, TextView text3) {
        this.variant = 0;
        this.root = rootView;
        this.contentRoot = root;

        this.iconImage = image;
        this.headerLayout = layout;

        this.appBar = toolbar;

        this.secondaryImage = calendar;

        this.recyclerView = rview;

        this.thirdImage = logouttxt;

        this.inputEditText = textView;
        this.bottomLayout = linearLayout;
        this.inputLayout = include;

        this.footerLayout = linearLayout2;

        this.titleText = text3;

    }
}
