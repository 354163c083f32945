package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the country and city pickers of one activity: the country picked, and whether the
 * pick was started from the prayer-times screen.
 */
public class LocationViewModel extends ViewModel {

    public final MutableLiveData<String> selectedCountry = new MutableLiveData<>();
    /**
     * This holds null until a screen sets it, so observers must allow an unset value.
     */
    public final MutableLiveData<Boolean> locationChanged = new MutableLiveData<>();
}
