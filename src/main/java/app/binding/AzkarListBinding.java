/*
 * Gives typed access to the views of the azkar titles screen. inflate builds the view tree from
 * the layout, looks up nine children by id and passes all ten views to the constructor, which
 * keeps only the root, the container, the app bar, the header image and the recycler view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norderix.ramadan_2018.R;

public final class AzkarListBinding {

    public final CoordinatorLayout root;
    public final CoordinatorLayout contentRoot;

    public final AppBarLayout appBar;
    public final ImageView headerImage;

    public final RecyclerView recyclerView;

    /**
     * Five of the ten arguments are stored; the list layout, banner, bismillah view and both
     * toolbar text views are accepted but not kept.
     */
    public AzkarListBinding(CoordinatorLayout rootView, ConstraintLayout azkarListLayout, LinearLayout bannerLayout, CoordinatorLayout container,
            AppBarLayout appBarLayout, ImageView bismillahButton, TextView customToolbarText, ImageView imageHeader,
            RecyclerView recyclerView, TextView toolbarTitle) {
        this.root = rootView;
        this.contentRoot = container;

        this.appBar = appBarLayout;

        this.headerImage = imageHeader;

        this.recyclerView = recyclerView;

    }

    /**
     * Inflates activity_azkar_dua_titles; its back button is the header image and its collapsing
     * image the bismillah view.
     */
    public static AzkarListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree unattached, so the caller has to
        // place root itself; the cast needs the layout's top element to be a CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_azkar_dua_titles, null, false);
        // The findViewById results go in unchecked, so an id absent from the layout leaves its
        // field null instead of failing here.
        return new AzkarListBinding(root, root.findViewById(R.id.azkarListLayout),
                root.findViewById(R.id.azkarBannerLayout), root.findViewById(R.id.azkarContainer),
                root.findViewById(R.id.idAppBar), root.findViewById(R.id.idImageCollapse),
                root.findViewById(R.id.txtCustomToolbar), root.findViewById(R.id.imgBack),
                root.findViewById(R.id.recyclerViewTitles), root.findViewById(R.id.txtToolbarTitles));
    }

}
