/*
 * Shows the cities of the country chosen through the activity's LocationViewModel. onCreateView
 * only binds the views and registers observers. The list, its item clicks and the back button are
 * set up in CitySelectListener.onChanged when selectedCountry emits, and that listener then saves
 * the picked city's details.
 */
package app.dua.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryCityListBinding;
import app.dua.db.AppSettings;
import app.jobs.CallbackAdapter;
import app.ui.CountryAdapter;
import app.viewmodel.LocationViewModel;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;

public class CityFragment extends Fragment {

    public static final int initialValue = 0;
    public ImageView ivBack;

    public RecyclerView recyclerView;
    public CountryAdapter adapter;
    public String countryName;
    /**
     * Defaults to false; CitySelectListener reads it to choose between PrayerTimesFragment and
     * HomeFragment after a pick.
     */
    public boolean openFromSetup;
    public AppSettings prefs;
    public CountryCityListBinding binding;
    public LocationViewModel viewModel;
    public ArrayList<String> cityNames = new ArrayList<>();


    public CityFragment() {
        openFromSetup = false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CountryCityListBinding.inflate(inflater);
        prefs = new AppSettings(requireActivity());
        TextView title = binding.tvTitle;
        ivBack = binding.ivBack;
        recyclerView = binding.rvList;
        title.setText(getString(R.string.select_city));

        // Scoped to the activity, so fragments of the same activity share one LocationViewModel
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        viewModel.selectedCountry.observe(getViewLifecycleOwner(), new CitySelectListener(this));
        // Both observers are tied to the view lifecycle and stop when the view is destroyed.
        viewModel.locationChanged.observe(getViewLifecycleOwner(), new CallbackAdapter(this, 4));

        return binding.root;

    }




}
