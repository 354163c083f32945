package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norderix.ramadan_2018.R;

import app.binding.DailyDuaBinding;

/**
 * View binding of activity_daily_dua_details (DailyDuaDetails). Its observer fills titleText with
 * the Arabic text, summaryText with the translation and detailText with the reference.
 */
public final class DailyDuaDetailsBinding extends DailyDuaBinding {
    public final TextView summaryText;
    public final TextView detailText;

    private DailyDuaDetailsBinding(LinearLayout root) {
        // Views are passed in order: back, share, copy, then the Arabic, translation and reference
        // texts.
        super(root, root.findViewById(R.id.imgBack), root.findViewById(R.id.imgShare),
                root.findViewById(R.id.imgCopy), root.findViewById(R.id.txtDuaArabic),
                root.findViewById(R.id.txtDuaTranslation), root.findViewById(R.id.txtDuaReference));
        // Aliases of the superclass fields, not separate views; both names point at the same
        // TextView.
        this.summaryText = translationText;
        this.detailText = referenceText;
    }

    public static DailyDuaDetailsBinding inflate(LayoutInflater inflater) {
        return new DailyDuaDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_daily_dua_details, null, false));
    }
}
