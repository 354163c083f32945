/*
 * Checks that AlphaPaint clamps alpha into 0 to 255.
 */
package app.paint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlphaPaintTest {

    @Test
    public void alphaIsClampedToByteRange() {
        AlphaPaint paint = new AlphaPaint();
        // 300 is above the byte range and is held at 255; -5 becomes 0, and 128 passes unchanged.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        paint.setAlpha(128);
        assertEquals(128, paint.getAlpha());
    }
}
