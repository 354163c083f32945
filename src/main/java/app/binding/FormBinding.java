/*
 * Maps the views of two different layouts onto one set of fields, with one constructor per layout.
 * Fields typed Object receive different view classes depending on the constructor. Nothing in the
 * object records which constructor ran, so code reading those fields must already know the layout
 * before casting. For example, primaryButton holds an AppCompatButton from the first constructor
 * but a ConstraintLayout from the second.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FormBinding {
    public final ConstraintLayout root;

    public final Object primaryButton;
    public final ConstraintLayout contentRoot;

    public final Object addButton;
    public final Object editButton;

    public final ImageView iconImage;

    public final ImageView secondaryImage;

    public final LinearLayout optionsLayout;

    public final MaterialCardView cardView;
    public final Object labelOne;
    public final Object labelTwo;
    public final Object labelThree;
    public final Object labelFour;
    public final Object labelFive;
    public final Object labelSix;
    public final Object labelSeven;
    public final Object labelEight;
    public final Object labelNine;
    public final Object labelTen;
    public final Object labelEleven;

    /**
     * First layout: labelOne through labelEleven take the text views from txtGlobalEventsTitle to
     * txtFooter in order; imageView, todayText, monthName, daysHeader, divineText,
     * txtUmmalquraTitle, txtWeekEnding and txtGlobalEvents are not kept.
     */
    public FormBinding(ConstraintLayout rootView, AppCompatButton btn_next, ConstraintLayout calendarLayout,
            FloatingActionButton resetCalendar, FloatingActionButton searchButton, ImageView imageView,
            ImageView todayText, ImageView divineMonthText, ImageView monthName, ImageView headerTitle,
            LinearLayout daysHeader, LinearLayout captionTitle, MaterialCardView divineText,
            MaterialCardView headerLayout, TextView txtUmmalquraTitle,
            TextView txtWeekEnding, TextView txtGlobalEvents, TextView txtGlobalEventsTitle,
            TextView claHinduQamarTitle, TextView claIndianTitle, TextView txtIndian,
            TextView claudianQamar, TextView claudianHindu, TextView txtRefaiiTitle,
            TextView txtCalDate, TextView txtFacebookCalendar, TextView txtTodayDate,
            TextView txtFooter) {
        this.root = rootView;

        this.primaryButton = btn_next;
        this.contentRoot = calendarLayout;

        this.addButton = resetCalendar;
        this.editButton = searchButton;

        this.iconImage = divineMonthText;

        this.secondaryImage = headerTitle;

        this.optionsLayout = captionTitle;

        this.cardView = headerLayout;
        this.labelOne = txtGlobalEventsTitle;
        this.labelTwo = claHinduQamarTitle;
        this.labelThree = claIndianTitle;
        this.labelFour = txtIndian;
        this.labelFive = claudianQamar;
        this.labelSix = claudianHindu;
        this.labelSeven = txtRefaiiTitle;
        this.labelEight = txtCalDate;
        this.labelNine = txtFacebookCalendar;
        this.labelTen = txtTodayDate;
        this.labelEleven = txtFooter;

    }

    /**
     * Second layout: the label fields hold RadioButtons, ImageViews, a MaterialButton, a
     * LinearLayout, a RadioGroup and a RecyclerView. labelSix, labelSeven, labelNine, labelTen and
     * labelEleven are not TextViews, so a TextView cast on them fails.
     */
    public FormBinding(ConstraintLayout rootView, CardView cardCalendar, ConstraintLayout placeName,
            ConstraintLayout listViewLocation, RadioButton currentLocation, ImageView icBack,
            ImageView icMosque, RadioButton newCurrentLocation, MaterialButton imageMosque,
            RadioButton tableRow2, ImageView btnLocation, RadioButton imageView2, ImageView btnBack,
            RadioButton listView, ImageView listView2, RadioButton editLocation,
            ImageView deleteLocation, ImageView windowBackground, LinearLayout sunriseCard,
            LinearLayout fajrCard, RadioGroup txtNoPlaceFound, RecyclerView txtLocation,
            MaterialCardView txtSearch, TextView rvPlaces, TextView iconArrowLeft,
            MaterialCardView searchAngle, LinearLayout middleLayout, TextView txtTwilightAngle) {
        this.root = rootView;
        // Here addButton is a CardView and editButton a RadioButton, where the first constructor
        // puts two FloatingActionButtons.
        this.addButton = cardCalendar;
        this.contentRoot = placeName;

        this.primaryButton = listViewLocation;
        this.editButton = currentLocation;

        this.labelOne = newCurrentLocation;
        this.labelEight = imageMosque;

        this.labelTwo = tableRow2;
        this.iconImage = btnLocation;

        this.labelThree = imageView2;
        this.labelFour = listView;
        this.secondaryImage = listView2;

        this.labelFive = editLocation;
        this.labelSix = deleteLocation;
        this.labelSeven = windowBackground;
        this.optionsLayout = fajrCard;

        this.labelTen = txtNoPlaceFound;
        this.labelEleven = txtLocation;
        this.cardView = searchAngle;
        this.labelNine = middleLayout;

    }
}
