package coroutines;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dua.Dua;

/**
 * The morning (chapter 1) and evening (chapter 2) azkar that the azkar pager shows, one dua a
 * page: 24 morning and 22 evening duas, as many as the screens' repetition targets. The texts are
 * samples that only name the dua and the part they stand in for. Any other chapter has none.
 */
public final class DuaProvider {
    public static final int MORNING_COUNT = 24;
    public static final int EVENING_COUNT = 22;

    private DuaProvider() {
    }

    public static List<Dua> getDuas(Context context, int chapter) {
        List<Dua> duas = new ArrayList<>();
        String azkar;
        int count;
        // Only chapters 1 and 2 have duas; any other gives an empty, modifiable list, never null.
        if (chapter == 1) {
            azkar = "Morning azkar";
            count = MORNING_COUNT;
        } else if (chapter == 2) {
            azkar = "Evening azkar";
            count = EVENING_COUNT;
        } else {
            return duas;
        }
        // Numbered from 1, so names run e.g. from Morning azkar 1 to Morning azkar 24.
        for (int i = 1; i <= count; i++) {
            String name = "Sample " + azkar.toLowerCase() + " " + i;
            duas.add(new Dua(azkar + " " + i, name + " (Arabic)", name + " (transliteration)", name + " (English)"));
        }
        return duas;
    }
}
