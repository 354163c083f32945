/*
 * Holds eleven views of a settings panel, picked from the many the constructor takes: the root,
 * one image, two text views and seven LinearLayout sections. Everything else, including the scroll
 * view and the button views, is accepted and dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsBinding {

    public final ConstraintLayout root;
    public final LinearLayout sectionOne;

    public final ImageView iconImage;

    public final TextView titleText;

    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;

    public final TextView footerText;

    public final LinearLayout sectionSeven;

    public SettingsBinding(ConstraintLayout rootView, TextView arabicTitle, TextView arabicTitle2,
            TextView englishTitle, TextView englishTitle2, TextView englishTitle3, TextView button,
            TextView cancelSearch, LinearLayout fullLayout, ImageView fullScreenButton,
            ImageView imageBack, TextView tafsirTitle, LinearLayout imageBack2,
            TextView translationTitle, LinearLayout imageBackground, LinearLayout imageBackground2,
            LinearLayout imageBackground3, LinearLayout imageBackground4, LinearLayout imageBackground5,
            LinearLayout imageBackground6, LinearLayout imageBackground7, LinearLayout imageBackground8,
            TextView shareButton, TextView sharePageButton, LinearLayout shareLayout, TextView button2,
            TextView button3, LinearLayout saveLayout, TextView button4, TextView button5, LinearLayout imageBackLayout, ScrollView scrollViewSettings, TextView button6,
            LinearLayout settingsMenu, TextView textClear, TextView textDelete, LinearLayout arabicAyatFrame, TextView audioTranslationTitle, TextView fontSelectionTitle, LinearLayout font_selection_layout, LinearLayout tanzilLayout, TextView tanzilTitle, LinearLayout bottomLayout, TextView bottomText) {
        this.root = rootView;
        this.sectionOne = fullLayout;

        // iconImage is the ImageView imageBack, while sectionTwo takes the LinearLayout passed as
        // imageBack2.
        this.iconImage = imageBack;

        this.titleText = tafsirTitle;

        this.sectionTwo = imageBack2;
        // The sections come from fullLayout, imageBack2, shareLayout, saveLayout, imageBackLayout,
        // settingsMenu and tanzilLayout, in that order; none of the eight imageBackground layouts
        // is kept.
        this.sectionThree = shareLayout;
        this.sectionFour = saveLayout;

        this.sectionFive = imageBackLayout;
        this.sectionSix = settingsMenu;

        // footerText is audioTranslationTitle; the bottomText and bottomLayout arguments are not
        // kept.
        this.footerText = audioTranslationTitle;

        this.sectionSeven = tanzilLayout;

    }

}
