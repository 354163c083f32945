package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

/**
 * Observer that sets a row's duaText from the AzkarCounts field matching the language code; every
 * index takes the same path.
 */
public final /* synthetic */ class LanguageNameObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ String language;
    public final /* synthetic */ AzkarListAdapter.ViewHolder holder;

    public /* synthetic */ LanguageNameObserver(String str, AzkarListAdapter.ViewHolder viewHolder, int i) {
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
                // A null language or holder fails here instead of at equals.
                Intrinsics.checkNotNullParameter(str, "$language");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // English returns straight away; the other recognised codes fall through to one
                // shared setText.
                if (str.equals("en")) {
                    ((TextView) viewHolder.binding.duaText).setText(String.valueOf(azkarCounts.english));
                    return;
                }
                if (str.equals("ar")) {
                    // obj, the incoming parameter, now holds the TextView; the AzkarCounts was
                    // already taken out.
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
