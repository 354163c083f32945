/*
 * Splits text on ", " with MatchSequence. Its finder returns a match's start and length, or null
 * when no match is left.
 */
package text;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class MatchSequenceTest {

    private static List<String> split(String input, int limit) {
        MatchSequence ranges = new MatchSequence(input, 0, limit, (text, from) -> {
            int index = text.toString().indexOf(", ", from);
            return index < 0 ? null : new Pair<>(index, 2);
        });
        List<String> parts = new ArrayList<>();
        for (IntRange range : (Iterable<IntRange>) ranges::iterator) {
            // IntRange is inclusive, so last + 1 gives substring's exclusive end.
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void yieldsTheRangesBetweenMatchesUpToTheLimit() {
        // With limit 0 every separator splits, and a trailing one yields an empty last part. With
        // limit 2 the second part keeps the rest whole.
        assertEquals(List.of("Fajr", "Dhuhr", "Asr", ""), split("Fajr, Dhuhr, Asr, ", 0));
        assertEquals(List.of("Fajr", "Dhuhr, Asr"), split("Fajr, Dhuhr, Asr", 2));
        assertEquals(List.of("Fajr"), split("Fajr", 0));
    }
}
