package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_hajj_umrah_duas_titles, found by ActHajjUmrahDuasTitles. The list is read as
 * recyclerViewTitles and as recyclerView; backgroundView is the root, recoloured as the app bar
 * collapses and expands. searchView is the view the screen gives its back action: the back button
 * (this screen has no search field).
 */
public final class ActivityHajjUmrahDuasTitlesBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout backgroundView;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout adLayout;
    public final AppBarLayout appBar;
    public final ImageView collapseImage;
    public final ImageView searchView;
    public final RecyclerView recyclerViewTitles;
    public final RecyclerView recyclerView;
    public final ImageView searchButton;
    public final LinearLayout topLayout;
    public final TextView toolbarTitle;

    /**
     * Eleven views fill twelve fields, because titlesList is stored twice.
     */
    public ActivityHajjUmrahDuasTitlesBinding(ConstraintLayout root, ConstraintLayout backgroundView,
            CoordinatorLayout coordinatorLayout, LinearLayout adLayout, AppBarLayout appBar, ImageView collapseImage,
            ImageView backButton, RecyclerView titlesList, ImageView searchButton, LinearLayout topLayout,
            TextView toolbarTitle) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.coordinatorLayout = coordinatorLayout;
        this.adLayout = adLayout;
        this.appBar = appBar;
        this.collapseImage = collapseImage;
        this.searchView = backButton;
        this.recyclerViewTitles = titlesList;
        // Same object as recyclerViewTitles, so an adapter set through either field is the one
        // both show.
        this.recyclerView = titlesList;
        this.searchButton = searchButton;
        this.topLayout = topLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
