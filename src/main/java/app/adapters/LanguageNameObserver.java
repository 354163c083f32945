/*
 * Writes one translation from an emitted AzkarLocalization into the duaText of a single
 * AzkarListAdapter row. The language code stored at construction picks the field: en, ar, ur, in,
 * fr, es and ms map to english, arabic, urdu, indonesian, french, spanish and malay, and any other
 * code leaves the row untouched. The switch on index has four branches (0, 1, 2 and default) with
 * the same body, so the index never changes what is shown. Both language and holder are checked
 * for null only when a value arrives.
 */
package app.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

/**
 * Observer that sets a row's duaText from the AzkarLocalization field matching the language code; every
 * index takes the same path.
 */
public final class LanguageNameObserver implements Observer {
    /**
     * Only selects a switch branch; because every branch matches, index 2 and index 9 produce the
     * same text.
     */
    public final int index;
    /**
     * Matching is case-sensitive because equals is used, so "EN" matches none of the codes and the
     * method returns without writing.
     */
    public final String language;
    public final AzkarListAdapter.ViewHolder holder;

    public LanguageNameObserver(String language, AzkarListAdapter.ViewHolder holder, int index) {
        this.index = index;
        this.language = language;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        // Cast outside the switch, so an emission of another type throws ClassCastException before
        // any branch runs.
        AzkarLocalization localization = (AzkarLocalization) value;
        // Carries the selected field to the shared setText at the end of the branch.
        Object text = null;
        switch (index) {
            case 0:
                // Throws when language is null; with language "in", the chain below stops at its
                // fourth test and shows the indonesian field.
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The en test runs first and writes directly, skipping the shared setText.
                if (language.equals("en")) {
                    holder.binding.duaText.setText(String.valueOf(localization.english));
                    return;
                }
                if (language.equals("ar")) {
                    // value, the incoming parameter, now holds the TextView; the AzkarLocalization was
                    // already taken out.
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
            // Case 1 matches case 0 line for line.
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
            // Case 2 copies case 0 like case 1 does, so a new language code has to be added to all
            // four branches.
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
            // Any index other than 0, 1 or 2, negatives included, lands here with the same
            // mapping.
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
