/*
 * Collects eight style-or-view slots for a calendar under one of three fillings, recorded in
 * variant. Two constructors fill the Object fields straight from the views of two layouts. The
 * third resolves the theme's Material calendar style, reads item styles and a fill color from it,
 * and turns them into style objects and a Paint. Every slot is typed Object, so a reader must
 * check variant before casting. For example, dayStyle is a ConstraintLayout for variants 0 and 1
 * but an item-style object for variant 2.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norderix.ramadan_2018.R;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyles {
    // 2: styles read from the theme; 0 and 1: views of two different layouts
    public final int variant;
    public final Object dayStyle;
    public final Object monthStyle;

    public final Object rangeStyle;

    public final Object headerStyle;

    public final Object selectedDayStyle;

    public final Object todayStyle;

    /**
     * A LinearLayout in variants 0 and 1; only variant 2 puts a Paint here.
     */
    public final Object stylePaint;

    public final Object yearStyle;

    /**
     * Variant 0: each of the eight views lands in exactly one field, e.g. the LottieAnimationView
     * in selectedDayStyle and the TextView currentMonth in monthStyle.
     */
    public CalendarStyles(ConstraintLayout fragmentContainer, EditText endDay, Button mainContainer,
            LottieAnimationView moonImage, ImageView searchButton, TextView button,
            LinearLayout searchImageNew, TextView currentMonth) {
        this.variant = 0;
        this.dayStyle = fragmentContainer;

        this.rangeStyle = endDay;
        this.headerStyle = mainContainer;

        this.selectedDayStyle = moonImage;

        this.todayStyle = searchButton;

        this.yearStyle = button;

        this.stylePaint = searchImageNew;

        this.monthStyle = currentMonth;

    }

    /**
     * Variant 1: button fills both todayStyle and yearStyle, and startDay fills both rangeStyle
     * and monthStyle, so each of those pairs holds one view; topLayout and test are not kept.
     */
    public CalendarStyles(ConstraintLayout rootLayout, LinearLayout mainContainer, ImageView fragmentContainer,
            RecyclerView startDay,
            Toolbar topLayout, TextView button, TextView test, TextView button2) {
        this.variant = 1;
        this.dayStyle = rootLayout;
        this.stylePaint = mainContainer;


        this.todayStyle = button;
        this.rangeStyle = startDay;

        this.headerStyle = button2;

        this.yearStyle = button;

        this.monthStyle = startDay;

        this.selectedDayStyle = fragmentContainer;

    }

    public CalendarStyles(Context context) {
        variant = 2;
        // resolveOrThrow throws when the context's theme lacks the attribute, so this constructor
        // needs a Material-themed context.
        int materialCalendarStyle = MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName());
        TypedArray attributes = context.obtainStyledAttributes(
                materialCalendarStyle,
                R.styleable.MaterialCalendar);
        // Each getResourceId reads a fixed position of the MaterialCalendar styleable and yields 0
        // when that attribute is unset.
        dayStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(3, 0));
        monthStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(1, 0));
        rangeStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(2, 0));
        headerStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(4, 0));
        // Read before the recycle call below, like every other attribute; a read moved past
        // recycle would use a released array.
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, attributes, 6);
        selectedDayStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(8, 0));
        todayStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(7, 0));
        yearStyle =
                com.google.android.material.datepicker.CalendarItemStyleAccess.create(context, attributes.getResourceId(9, 0));
        // The Paint takes only the state list's default color, so it does not follow state
        // changes.
        stylePaint = new Paint();
        ((Paint) stylePaint).setColor(rangeFillColor.getDefaultColor());
        attributes.recycle();
    }
}
