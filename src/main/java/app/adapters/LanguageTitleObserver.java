/*
 * Keeps a list row's duaText in step with an observed AzkarLocalization. On each emission the
 * value is cast, language and holder are checked for null, and the language code is matched
 * against en, ar, ur, in, fr, es and ms to pick english, arabic, urdu, indonesian, french, spanish
 * or malay. An unmatched code returns with no write. The index chosen at construction selects one
 * of four switch branches whose bodies are the same, so only the language affects the output.
 */
package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

/**
 * Observer that shows one AzkarLocalization field in a list row's duaText, chosen by the language code.
 */
public final class LanguageTitleObserver implements Observer {
    /**
     * Values 0, 1 and 2 have their own branch and every other value uses default, but the outcome
     * does not depend on which one runs.
     */
    public final int index;
    /**
     * Must be non-null; it is compared with equals, so matching is exact and case-sensitive.
     */
    public final String language;
    /**
     * The row whose binding supplies the duaText that every recognised code writes to.
     */
    public final AzkarListAdapter.ViewHolder holder;

    public LanguageTitleObserver(String language, AzkarListAdapter.ViewHolder holder, int index) {
        this.index = index;
        this.language = language;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        // A null emission passes this cast; it then throws on the field read for a recognised
        // code, but passes silently for an unrecognised one, which returns first.
        AzkarLocalization localization = (AzkarLocalization) value;
        // Stays null unless one of the non-English codes below matches, and it is read only after
        // one has matched.
        Object text = null;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // For example, language "en" writes the english field and returns at once, while
                // "ms" goes through every test down to the last else.
                if (language.equals("en")) {
                    holder.binding.duaText.setText(String.valueOf(localization.english));
                    return;
                }
                if (language.equals("ar")) {
                    // value is reused to hold the target TextView once the AzkarLocalization has been
                    // read.
                    value = holder.binding.duaText;
                    text = localization.arabic;
                } else if (language.equals("ur")) {
                    value = holder.binding.duaText;
                    text = localization.urdu;
                } else if (language.equals("in")) {
                    value = holder.binding.duaText;
                    text = localization.indonesian;
                } else if (language.equals("fr")) {
                    value = holder.binding.duaText;
                    text = localization.french;
                } else if (language.equals("es")) {
                    value = holder.binding.duaText;
                    text = localization.spanish;
                } else if (!language.equals("ms")) {
                    return;
                } else {
                    value = holder.binding.duaText;
                    text = localization.malay;
                }
                ((TextView) value).setText(String.valueOf(text));
                return;
            // Cases 1, 2 and default copy case 0, so an edit to the mapping must be made in each
            // of the four.
            case 1:
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (language.equals("en")) {
                    holder.binding.duaText.setText(String.valueOf(localization.english));
                    return;
                }
                if (language.equals("ar")) {
                    value = holder.binding.duaText;
                    text = localization.arabic;
                } else if (language.equals("ur")) {
                    value = holder.binding.duaText;
                    text = localization.urdu;
                } else if (language.equals("in")) {
                    value = holder.binding.duaText;
                    text = localization.indonesian;
                } else if (language.equals("fr")) {
                    value = holder.binding.duaText;
                    text = localization.french;
                } else if (language.equals("es")) {
                    value = holder.binding.duaText;
                    text = localization.spanish;
                } else if (!language.equals("ms")) {
                    return;
                } else {
                    value = holder.binding.duaText;
                    text = localization.malay;
                }
                ((TextView) value).setText(String.valueOf(text));
                return;
            // Same body as cases 0 and 1.
            case 2:
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (language.equals("en")) {
                    holder.binding.duaText.setText(String.valueOf(localization.english));
                    return;
                }
                if (language.equals("ar")) {
                    value = holder.binding.duaText;
                    text = localization.arabic;
                } else if (language.equals("ur")) {
                    value = holder.binding.duaText;
                    text = localization.urdu;
                } else if (language.equals("in")) {
                    value = holder.binding.duaText;
                    text = localization.indonesian;
                } else if (language.equals("fr")) {
                    value = holder.binding.duaText;
                    text = localization.french;
                } else if (language.equals("es")) {
                    value = holder.binding.duaText;
                    text = localization.spanish;
                } else if (!language.equals("ms")) {
                    return;
                } else {
                    value = holder.binding.duaText;
                    text = localization.malay;
                }
                ((TextView) value).setText(String.valueOf(text));
                return;
            // Catches every index other than 0 to 2, for example 3 or -1.
            default:
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (language.equals("en")) {
                    holder.binding.duaText.setText(String.valueOf(localization.english));
                    return;
                }
                if (language.equals("ar")) {
                    value = holder.binding.duaText;
                    text = localization.arabic;
                } else if (language.equals("ur")) {
                    value = holder.binding.duaText;
                    text = localization.urdu;
                } else if (language.equals("in")) {
                    value = holder.binding.duaText;
                    text = localization.indonesian;
                } else if (language.equals("fr")) {
                    value = holder.binding.duaText;
                    text = localization.french;
                } else if (language.equals("es")) {
                    value = holder.binding.duaText;
                    text = localization.spanish;
                } else if (!language.equals("ms")) {
                    return;
                } else {
                    value = holder.binding.duaText;
                    text = localization.malay;
                }
                ((TextView) value).setText(String.valueOf(text));
                return;
        }
    }
}
