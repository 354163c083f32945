package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

/**
 * Observer that shows one AzkarCounts field in a list row's duaText, chosen by the language code.
 */
public final /* synthetic */ class LanguageTitleObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ String language;
    public final /* synthetic */ AzkarListAdapter.ViewHolder holder;

    public /* synthetic */ LanguageTitleObserver(String str, AzkarListAdapter.ViewHolder viewHolder, int i) {
        this.index = i;
        this.language = str;
        this.holder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // All index values run the same language lookup, so the index does not change the result.
        int i = this.index;
        String str = this.language;
        AzkarListAdapter.ViewHolder viewHolder = this.holder;
        AzkarCounts azkarCounts = (AzkarCounts) obj;
        Object text = null;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "$language");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // "en" is handled first and returns at once; the other codes share the setText
                // call after the chain.
                if (str.equals("en")) {
                    ((TextView) viewHolder.binding.duaText).setText(String.valueOf(azkarCounts.english));
                    return;
                }
                if (str.equals("ar")) {
                    // obj is reused to hold the target TextView once the AzkarCounts has been
                    // read.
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
            case 2:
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
