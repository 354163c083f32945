package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import app.azkar.AzkarCounts;

/**
 * Same pattern as AzkarCountObserver, with different fields: 0 title, 1 name, 2 heading, any other
 * value description.
 */
public final class AzkarTextObserver implements Observer {
    public final int kind;
    public final PrayerAzkarTitlesAct activity;

    public AzkarTextObserver(PrayerAzkarTitlesAct activity, int i) {
        this.kind = i;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object newCountObj) {
        switch (this.kind) {
            case 0: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.english));
                return;
            }
            case 1: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.arabic));
                return;
            }
            case 2: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.german));
                return;
            }
            default: {
                AzkarCounts counts = (AzkarCounts) newCountObj;
                ((TextView) this.activity.binding.txtTitle).setText(String.valueOf(counts.urdu));
                return;
            }
        }
    }


}
