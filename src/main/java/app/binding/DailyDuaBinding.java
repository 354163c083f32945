package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of activity_daily_dua_details, today's dua, as its share and copy listeners read them:
 * titleText (also arabicText) is the Arabic text and bodyText (also translationText) the
 * translation. databinding.DailyDuaDetailsBinding, the screen's binding, adds the names its
 * observer uses.
 */
public class DailyDuaBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ImageView imgShare;
    public final ImageView imgCopy;
    /**
     * titleText and arabicText hold the same TextView, as do bodyText and translationText, so text
     * set under one name shows under the other.
     */
    public final TextView titleText;
    public final TextView arabicText;
    public final TextView bodyText;
    public final TextView translationText;
    public final TextView referenceText;

    /**
     * Protected, so only subclasses or this package build it; seven views fill nine fields.
     */
    protected DailyDuaBinding(LinearLayout root, ImageView imgBack, ImageView imgShare, ImageView imgCopy,
            TextView arabic, TextView translation, TextView reference) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgCopy = imgCopy;
        this.titleText = arabic;
        this.arabicText = arabic;
        this.bodyText = translation;
        this.translationText = translation;
        this.referenceText = reference;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
