/*
 * Writes one language field of each observed AzkarLocalization into txtTitle of
 * PrayerAzkarTitlesAct, the same view AzkarTextObserver writes, so whichever observer fires last
 * sets the title.
 */
package app.adapters;


import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarLocalization;

/**
 * Observer that writes one AzkarLocalization field into the activity title. kind selects the field: 0
 * azarbaijan, 1 russia, anything else indonesian.
 */
public final class AzkarTitleLabelObserver implements Observer {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public AzkarTitleLabelObserver(PrayerAzkarTitlesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.azarbaijan));
                return;
            }
            case 1: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.russia));
                return;
            }
            default: {
                AzkarLocalization localization = (AzkarLocalization) value;
                this.activity.binding.txtTitle.setText(String.valueOf(localization.indonesian));
                return;
            }
        }
    }


}
