package app.adapters;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarCounts;

/**
 * Same pattern as AzkarTextObserver for the remaining languages: writes one AzkarCounts field into
 * the title, 0 Malay, 1 French, 2 Turkish, any other value Spanish.
 */
public final class DuaChapterCountObserver implements Observer<AzkarCounts> {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public DuaChapterCountObserver(PrayerAzkarTitlesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(AzkarCounts counts) {
        String title;
        switch (kind) {
            case 0:
                title = counts.malay;
                break;
            case 1:
                title = counts.french;
                break;
            case 2:
                title = counts.turkish;
                break;
            default:
                title = counts.spanish;
                break;
        }
        activity.binding.txtTitle.setText(String.valueOf(title));
    }
}
