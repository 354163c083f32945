// Stand-in for the RMSwitch library's switch view (com.rm.rmswitch, not served here): a plain on/off switch.
package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class RMSwitch extends SwitchCompat {
    public RMSwitch(Context context) {
        super(context);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
