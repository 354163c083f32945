/*
 * Lists country names taken from the asset file names under countries and filters them as the user
 * types. searchWatcher swaps the adapter's list for a case-insensitive substring match on each
 * change. onClearClick empties the search box, which fires the watcher again with an empty term.
 * Item clicks go to TargetCallback with code 7, and the back image goes to DuaActionListener with
 * code 11.
 */
package app.dua.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryCityListBinding;
import app.listener.DuaActionListener;
import app.prayer.FragmentHelper;
import app.ui.CountryAdapter;

import com.norderix.ramadan_2018.R;

import java.io.IOException;
import java.util.ArrayList;

public class CountryFragment extends Fragment {

    public CountryCityListBinding binding;

    public RecyclerView recyclerView;
    public CountryAdapter adapter;
    public static final int initialValue = 0;
    public ArrayList<String> countries = new ArrayList<>();

    public ImageView ivBack, ivClose;
    public TextView tvTitle;
    public EditText searchInput;

    /**
     * Starts true because initialValue is 0.
     */
    public boolean showAll = initialValue == 0;

    public final View.OnClickListener onClearClick = view -> {
        // Clearing works once per search; typing sets showAll back to true.
        if (showAll) {
            searchInput.setText("");
            // setText fires onTextChanged synchronously, and that sets showAll to true, so this
            // false must come after it to stick.
            showAll = false;
        }
    };

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both sides are lowercased, so "  PAK" trims to "PAK" and matches "Pakistan". An
            // empty term is contained in every name, so the loop below also rebuilds the full list
            // and replaces the one set just above.
            String searchTerm = s.toString().trim();
            showAll = true;
            if (searchTerm.isEmpty()) {
                adapter.countries = countries;
                adapter.notifyDataSetChanged();
            }

            /* Search is done based on the countries names*/
            ArrayList<String> matches = new ArrayList<>();
            for (int i = initialValue; i < countries.size(); i++) {
                if (countries.get(i).toLowerCase().contains(searchTerm.toLowerCase())) {
                    matches.add(countries.get(i));
                }
            }

            // The adapter gets a separate list, so countries itself is never narrowed and each
            // search filters the full set.
            adapter.countries = matches;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CountryCityListBinding.inflate(inflater);
        FragmentHelper.setStatusBarColorLightIcons(requireActivity(),requireActivity().getColor(R.color.blue));
        ivBack = binding.ivBack;
        ivClose = binding.ivClose;
        tvTitle = binding.tvTitle;
        searchInput = binding.etSearch;
        recyclerView = binding.rvList;
        tvTitle.setText(getString(R.string.select_country));

        /* Scan through all the text files under the assets folder to get the country names alone*/
        // Back from the city picker, the same fragment makes its view again: the list starts empty.
        countries.clear();
        try {
            // Each file name must contain a dot; everything before the first one becomes the
            // country, so "Oman.txt" gives "Oman".
            String[] fileNames = requireActivity().getAssets().list("countries");
            for (String eachFileName : fileNames) {
                int dotPosition = eachFileName.indexOf(".");
                String country = eachFileName.substring(0, dotPosition);
                countries.add(country);
            }
        } catch (IOException e) {
            // On an IOException the list keeps whatever names were added before it.
            e.printStackTrace();
        }

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CountryAdapter(requireActivity(), countries);
        recyclerView.setAdapter(adapter);

        ivBack.setOnClickListener(new DuaActionListener(this,11));
        ivClose.setOnClickListener(this.onClearClick);
        searchInput.addTextChangedListener(searchWatcher);

        adapter.itemClickListener = new androidx.media2.player.TargetCallback(this, 7);

        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the dark_orange status bar when the fragment is destroyed; requireActivity
        // throws if the fragment is no longer attached.
        FragmentHelper.setStatusBarColorLightIcons(requireActivity(),requireActivity().getColor(R.color.dark_orange));
    }
}
