package app.adapters;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarLocalization;

/**
 * Same pattern as AzkarTextObserver for the remaining languages: writes one AzkarLocalization field into
 * the title, 0 Malay, 1 French, 2 Turkish, any other value Spanish.
 */
public final class ChapterTitleLabelObserver implements Observer<AzkarLocalization> {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public ChapterTitleLabelObserver(PrayerAzkarTitlesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(AzkarLocalization localization) {
        String title;
        // Negative kinds also fall to Spanish.
        switch (kind) {
            case 0:
                title = localization.malay;
                break;
            case 1:
                title = localization.french;
                break;
            case 2:
                title = localization.turkish;
                break;
            default:
                title = localization.spanish;
                break;
        }
        // String.valueOf turns a null column into the text "null"; a null localization has already
        // thrown NullPointerException in the switch.
        activity.binding.txtTitle.setText(String.valueOf(title));
    }
}
