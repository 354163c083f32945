package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

/**
 * View binding of activity_azkar_duas_show: searchIcon is the button that opens the search field
 * and backIcon the button that leaves the screen. collapsedLayout holds the title and the search button,
 * expandedLayout the search field; rvCategory, also read as recyclerView, lists the titles.
 */
public final class AzkarDuasShowBinding {
    private final LinearLayout rootView;
    public final ImageView searchIcon;
    public final ImageView backIcon;
    public final LinearLayout collapsedLayout;
    public final LinearLayout expandedLayout;
    public final TextView duaText;
    public final EditText searchText;
    public final RecyclerView rvCategory;
    public final RecyclerView recyclerView;

    private AzkarDuasShowBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each field is null if the layout has no view with that id.
        searchIcon = rootView.findViewById(R.id.searchIcon);
        backIcon = rootView.findViewById(R.id.backIcon);
        collapsedLayout = rootView.findViewById(R.id.collapsedLayout);
        expandedLayout = rootView.findViewById(R.id.expandedLayout);
        duaText = rootView.findViewById(R.id.duaText);
        searchText = rootView.findViewById(R.id.searchText);
        rvCategory = rootView.findViewById(R.id.rvCategory);
        // Same object as rvCategory, so there is no second lookup.
        recyclerView = rvCategory;
    }

    public View getRoot() {
        return rootView;
    }

    public static AzkarDuasShowBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // it. The layout's root must be a LinearLayout, or the cast throws.
        return new AzkarDuasShowBinding((LinearLayout) inflater.inflate(R.layout.activity_azkar_duas_show, null, false));
    }
}
