package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This class is subclass of ImageView which forces to draw drawables as a square.
 */
public class SquareImageView extends ImageView
{
    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The height spec is passed for both dimensions, so the width follows the height. With a
        // spec of exactly 200px, the view measures 200 x 200.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
