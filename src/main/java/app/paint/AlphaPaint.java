package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import y3.MathUtils;

/**
 * {@link Paint} that clamps its alpha to 0-255 and ignores text locales.
 */
public class AlphaPaint extends Paint {
	public AlphaPaint() {
		super();
	}

	public AlphaPaint(PorterDuff.Mode mode) {
		super();
		setXfermode(new PorterDuffXfermode(mode));
	}

	public AlphaPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	public AlphaPaint(int flags) {
		super(flags);
	}

	/**
	 * Sets the alpha, clamped to 0-255.
	 * Below API 30 the alpha is written into the colour directly.
	 * @param alpha range 0-255.
	 */
	@Override
	public void setAlpha(int alpha) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			// Masking with 0xFFFFFF keeps red, green and blue and drops the old alpha; the new
			// value goes into bits 24-31, so 0x80FF0000 with 0xFF there becomes 0xFFFF0000.
			int color = getColor() & 0xFFFFFF | (MathUtils.clamp(alpha, 0, 255) << 24);
			setColor(color);
		} else
			super.setAlpha(MathUtils.clamp(alpha, 0, 255));
	}


	// Text locales are deliberately not applied.
	@Override
	public void setTextLocales(LocaleList locales) {
	}
}
