/*
 * Verifies how Keyframe turns frame numbers into progress fractions of an AnimationComposition,
 * for bounded, open-ended and static keyframes.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import composition.AnimationComposition;

import org.junit.Test;

public class KeyframeTest {

    @Test
    public void progressIsTheFrameRangeAsAFractionOfTheComposition() {
        AnimationComposition composition = new AnimationComposition(10f, 110f);
        Keyframe<Float> keyframe = new Keyframe<>(composition, 0f, 1f, null, 30f, 55f);
        // The composition spans frames 10 to 110: start (30 - 10) / 100 = 0.2, end (55 - 10) / 100
        // = 0.45.
        assertEquals(0.2f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.45f, keyframe.getEndProgress(), 1e-6f);
        assertTrue(keyframe.containsProgress(0.2f));
        // The range includes its start but not its end.
        assertFalse(keyframe.containsProgress(0.45f));

        assertEquals(0.45f, new Keyframe<>(composition, 0f, 1f, null, null, 30f, 55f).getEndProgress(), 1e-6f);
        Keyframe<Float> last = new Keyframe<>(composition, 1f, 2f, null, 55f, null);
        // With no end frame the keyframe runs to the composition's end, progress 1.
        assertEquals(1f, last.getEndProgress(), 0f);
        Keyframe<Float> still = new Keyframe<>(5f);
        assertTrue(still.isStatic());
        assertTrue(still.containsProgress(0f));
        assertFalse(still.containsProgress(1f));
    }
}
