/*
 * Measures SquareImageView with exact specs of 100 px wide and 200 px high, and checks that it
 * takes the height for both sides.
 */
package com.rm.rmswitch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareImageViewTest {

    @Test
    public void widthFollowsTheHeight() {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The width comes out as 200 even though exactly 100 was required, so the view sets its
        // width from the height rather than from its width spec.
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }
}
