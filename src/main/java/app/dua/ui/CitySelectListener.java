package app.dua.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dua.db.PrefsUtil;
import app.listener.ScreenClickListener;
import app.prayer.FragmentHelper;
import app.ui.CountryAdapter;

/**
 * This click listener will be called whenever a city in the list is selected.
 * It also observes the selected country to fill the city list.
 */
public final class CitySelectListener implements Observer<Object>, CountryAdapter.OnItemClickListener {

    /**
     * Receives the selected country and reacts to a tap on a city of that country.
     */
    public final CityFragment fragment;

    public CitySelectListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String item, int position) {
        // The row's position is its line in the file, so a city whose name repeats keeps its own
        // line.
        // Each line is comma-separated: index 1 city, 2 latitude, 3 longitude, 4 GMT offset, 5
        // qibla direction.
        String[] cities = PrefsUtil.readAsset(fragment.requireActivity(), "countries/" + fragment.countryName + ".txt").split("\n");
        String[] data = cities[position].split(",");
        fragment.prefs.editor.putString("SettingCityName", data[1]);
        fragment.prefs.editor.apply();
        fragment.prefs.editor.putString("SettingCountryName", fragment.countryName);
        fragment.prefs.editor.apply();
        Toast.makeText(fragment.requireActivity(), data[1] + " " + fragment.countryName, Toast.LENGTH_SHORT).show();
        PrefsUtil.putString(fragment.requireActivity(), "latitude", data[2]);
        PrefsUtil.putString(fragment.requireActivity(), "longitude", data[3]);
        PrefsUtil.putString(fragment.requireActivity(), "qiblaDirection", data[5]);
        PrefsUtil.putString(fragment.requireActivity(), "locationMethod", "m");
        // Stores only the offset that follows "GMT", for example "GMT+3" is stored as "+3".
        PrefsUtil.putString(fragment.requireActivity(), "timeZone", String.valueOf(data[4].replace("GMT", "")));
        if (fragment.openFromSetup) {
            // Both paths clear the back stack first, so back does not return to the pickers.
            FragmentHelper.popAllBackStack(fragment.requireActivity());
            FragmentHelper.showMainFragment(fragment.requireActivity(), new PrayerTimesFragment());
        } else {
            FragmentHelper.popAllBackStack(fragment.requireActivity());
            FragmentHelper.replaceFragmentClearingStack(fragment.requireActivity(), new HomeFragment());
        }
    }

    @Override
    public void onChanged(Object data) {
        String selectedCountry = (String) data;
        // Each change refills cityNames from the country's file, so the rows match its lines.
        fragment.countryName = selectedCountry;
        fragment.cityNames.clear();
        /* Fill the city list with the cities by reading the text file of the country */
        for (String eachValue : PrefsUtil.readAsset(fragment.requireActivity(), "countries/" + fragment.countryName + ".txt").split("\n")) {
            fragment.cityNames.add(eachValue.split(",")[1]);
        }

        fragment.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.requireActivity());
        fragment.recyclerView.setLayoutManager(layoutManager);
        fragment.adapter = new CountryAdapter(fragment.requireActivity(), fragment.cityNames);
        fragment.recyclerView.setAdapter(fragment.adapter);

        /* Adding click listener to the back image view */
        fragment.ivBack.setOnClickListener(new ScreenClickListener(fragment, 7));
        /* When user selects a city, its item position on the recyclerview is passed to
         * the listener, which is in turn used to find the city name, along with other
         * city details*/
        fragment.adapter.itemClickListener = new CitySelectListener(fragment);

    }
}
