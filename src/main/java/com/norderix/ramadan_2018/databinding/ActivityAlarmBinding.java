/*
 * Inflates the prayer alarm layout and holds its prayer name and time texts and the dismiss
 * button, each looked up by id once.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_alarm, the prayer alarm screen. */
public final class ActivityAlarmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView prayerName;
    public final TextView prayerTime;
    public final Button dismissButton;

    /**
     * An id missing from the layout leaves its field null rather than failing.
     */
    private ActivityAlarmBinding(LinearLayout rootView) {
        this.rootView = rootView;
        prayerName = rootView.findViewById(R.id.prayerName);
        prayerTime = rootView.findViewById(R.id.prayerTime);
        dismissButton = rootView.findViewById(R.id.dismissButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the layout's root is not a LinearLayout. The caller still
        // has to pass getRoot() to setContentView.
        return new ActivityAlarmBinding((LinearLayout) inflater.inflate(R.layout.activity_alarm, null, false));
    }
}
