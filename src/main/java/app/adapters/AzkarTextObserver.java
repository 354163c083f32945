/*
 * Shows one language field of each AzkarLocalization it receives in the txtTitle view of
 * PrayerAzkarTitlesAct, with the field fixed per instance by kind. Other observers may write the
 * same txtTitle view, so the last value delivered decides what is shown.
 */
package app.adapters;


import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarLocalization;

/**
 * Same pattern as AzkarTitleLabelObserver, with different fields: 0 english, 1 arabic, 2 german, any other
 * value urdu.
 */
public final class AzkarTextObserver implements Observer {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public AzkarTextObserver(PrayerAzkarTitlesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.english));
                return;
            }
            case 1: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.arabic));
                return;
            }
            case 2: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.german));
                return;
            }
            default: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.urdu));
                return;
            }
        }
    }


}
