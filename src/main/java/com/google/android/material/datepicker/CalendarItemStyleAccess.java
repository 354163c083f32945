package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Reaches material's package-private CalendarItemStyle for app.binding.CalendarStyles, whose theme
 * variant reads the date picker's item styles the way material's CalendarStyle does.
 */
public final class CalendarItemStyleAccess {
    private CalendarItemStyleAccess() {
    }

    /** The item style of the given style resource: text, background and stroke colours, shape. */
    public static Object create(Context context, int styleResId) {
        // This works only from inside material's package. The result is Object because
        // CalendarItemStyle is not visible outside it.
        return CalendarItemStyle.create(context, styleResId);
    }
}
