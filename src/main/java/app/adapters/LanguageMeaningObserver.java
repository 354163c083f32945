/*
 * Fills the duaText of one AzkarListAdapter row from an emitted AzkarLocalization, choosing the
 * field by the row's language code. The index stored at construction selects a switch branch, but
 * the branches are identical, so the result depends only on the language and the value. The
 * recognised codes are en, ar, ur, in, fr, es and ms; for any other code the method returns
 * without touching the row, so duaText keeps its earlier text.
 */
package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

/**
 * Observer that writes the AzkarLocalization field for the row's language into duaText; indexes 0, 1 and
 * any other value behave alike.
 */
public final class LanguageMeaningObserver implements Observer {
    public final int index;
    /**
     * Compared with equals against fixed codes; a null language makes checkNotNullParameter throw
     * on the first emission, not at construction.
     */
    public final String language;
    public final AzkarListAdapter.ViewHolder holder;

    public LanguageMeaningObserver(String language, AzkarListAdapter.ViewHolder holder, int index) {
        this.index = index;
        this.language = language;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast comes first, so a wrong value type throws ClassCastException even for a
        // language that would return early; a null value passes the cast and only fails once a
        // field is read, which never happens for an unrecognised code.
        AzkarLocalization localization = (AzkarLocalization) value;
        // Holds the chosen field until the shared setText call at the end of the branch; it stays
        // null only on paths that return early.
        Object text = null;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // English is written at once; the other codes set value and text first and share
                // one setText below.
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
            // Index 1 and the default branch repeat case 0 exactly, so changing the language
            // mapping means editing all three.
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
