package y;

import com.norderix.ramadan_2018.R;

/**
 * Styleable read by TypedHolder.readAttributes: index 14 is emojiCompatEnabled. Slots 0-13 stand
 * for text view attributes that it does not read; they hold 0, which matches no attribute.
 */
public final class TextViewStyleable {
    public static final int[] attrs = new int[15];

    static {
        // Only slot 14 is filled; length 15 keeps that index inside the array.
        attrs[14] = R.attr.emojiCompatEnabled;
    }
}
