package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarCounts;

/**
 * Observer that writes one AzkarCounts field into the activity title. kind selects the field: 0
 * azarbaijan, 1 russia, anything else indonesian.
 */
public final class AzkarCountObserver implements Observer {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public AzkarCountObserver(PrayerAzkarTitlesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                AzkarCounts counts = (AzkarCounts) value;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.azarbaijan));
                return;
            }
            case 1: {
                AzkarCounts counts = (AzkarCounts) value;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.russia));
                return;
            }
            default: {
                AzkarCounts counts = (AzkarCounts) value;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.indonesian));
                return;
            }
        }
    }


}
