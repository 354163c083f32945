package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarCounts;

/**
 * Observer that writes one AzkarCounts field into the activity title. kind selects the field: 0
 * subtitle, 1 label, anything else caption.
 */
public final class AzkarCountObserver implements Observer {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public AzkarCountObserver(PrayerAzkarTitlesAct activity, int i) {
        this.kind = i;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object newCountObj) {
        switch (this.kind) {
            case 0: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.azarbaijan));
                return;
            }
            case 1: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.russia));
                return;
            }
            default: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.indonesian));
                return;
            }
        }
    }


}
