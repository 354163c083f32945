/*
 * Draws a SegmentedLineShape onto a Canvas whose drawLine only logs its arguments. Four colours
 * over a width of 200 give four 50-wide segments in colour order. All of them sit at y 5, half the
 * height of 10, and the paint ends with the shape's stroke width of 4.
 */
package shapes;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentedLineShapeTest {

    @Test
    public void drawsOneEqualSegmentPerColourLeftToRight() {
        List<String> lines = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // The colour is logged as hex ARGB, so red appears as ffff0000.
                lines.add(startX + "-" + stopX + "@" + startY + " " + Integer.toHexString(paint.getColor()));
            }
        };
        SegmentedLineShape shape = new SegmentedLineShape(4f, new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.BLACK});
        shape.resize(200f, 10f);
        Paint paint = new Paint();
        shape.draw(canvas, paint);
        assertEquals(List.of("0.0-50.0@5.0 ffff0000", "50.0-100.0@5.0 ff00ff00", "100.0-150.0@5.0 ff0000ff",
                "150.0-200.0@5.0 ff000000"), lines);
        assertEquals(4f, paint.getStrokeWidth(), 0f);
    }
}
