package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

 //A Shape to draw a line consisting of multiple color segments
 public class SegmentedLineShape extends Shape {

	public int[] colors;

	public float strokeWidth;

	/**
	 * Create a new SegmentedLineShape to draw a line consisting of multiple
	 * color segments
	 * @param strokeWidth width of the line
	 * @param colors array with color-values for the line segments
	 */
	public SegmentedLineShape(float strokeWidth, int[] colors)
	{
		this.strokeWidth = strokeWidth;
		this.colors = colors;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {

		//Center of drawings base-line
		float baseLine = getHeight() / 2.0f;
		// Each color gets an equal share of the width; 4 colors give 0.25 each. An empty array
		// gives Infinity and draws nothing.
		float segWidth = 1.0f/colors.length;

		paint.setStrokeWidth(strokeWidth);

		//Draw segments
		int i = 0;
		// Colors are drawn left to right in array order.
		for (int color : colors) {
			paint.setColor(color);
			float x0 = getWidth() * (segWidth * (i));
			float x1 = getWidth() * (segWidth * (i+1));
			canvas.drawLine(x0, baseLine, x1, baseLine, paint);
			i ++;
		}
	}
}
