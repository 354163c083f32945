package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

/**
 * Observer that writes the AzkarCounts field for the row's language into duaText; indexes 0, 1 and
 * any other value behave alike.
 */
public final /* synthetic */ class LanguageMeaningObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ String language;
    public final /* synthetic */ AzkarListAdapter.ViewHolder holder;

    public /* synthetic */ LanguageMeaningObserver(String str, AzkarListAdapter.ViewHolder viewHolder, int i) {
        this.index = i;
        this.language = str;
        this.holder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        String str = this.language;
        AzkarListAdapter.ViewHolder viewHolder = this.holder;
        AzkarCounts azkarCounts = (AzkarCounts) obj;
        Object text = null;
        switch (i) {
            case 0:
                // Language and holder must be non-null; the check throws before equals would.
                Intrinsics.checkNotNullParameter(str, "$language");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // Codes are matched exactly and case-sensitively; "en" skips the shared setText
                // below.
                if (str.equals("en")) {
                    ((TextView) viewHolder.binding.duaText).setText(String.valueOf(azkarCounts.english));
                    return;
                }
                if (str.equals("ar")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.arabic;
                } else if (str.equals("ur")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.urdu;
                } else if (str.equals("in")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.indonesian;
                } else if (str.equals("fr")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.french;
                } else if (str.equals("es")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.spanish;
                } else if (!str.equals("ms")) {
                    return;
                } else {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.malay;
                }
                ((TextView) obj).setText(String.valueOf(text));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "$language");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                if (str.equals("en")) {
                    ((TextView) viewHolder.binding.duaText).setText(String.valueOf(azkarCounts.english));
                    return;
                }
                if (str.equals("ar")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.arabic;
                } else if (str.equals("ur")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.urdu;
                } else if (str.equals("in")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.indonesian;
                } else if (str.equals("fr")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.french;
                } else if (str.equals("es")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.spanish;
                } else if (!str.equals("ms")) {
                    return;
                } else {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.malay;
                }
                ((TextView) obj).setText(String.valueOf(text));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "$language");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                if (str.equals("en")) {
                    ((TextView) viewHolder.binding.duaText).setText(String.valueOf(azkarCounts.english));
                    return;
                }
                if (str.equals("ar")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.arabic;
                } else if (str.equals("ur")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.urdu;
                } else if (str.equals("in")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.indonesian;
                } else if (str.equals("fr")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.french;
                } else if (str.equals("es")) {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.spanish;
                } else if (!str.equals("ms")) {
                    return;
                } else {
                    obj = viewHolder.binding.duaText;
                    text = azkarCounts.malay;
                }
                ((TextView) obj).setText(String.valueOf(text));
                return;
        }
    }
}
