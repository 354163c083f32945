/*
 * Holds one animated segment: a start and an end value of type T, the frames they span, and
 * optional interpolators. getStartProgress and getEndProgress turn those frames into fractions of
 * the composition's duration. Each result is cached on its first call, and getEndProgress builds
 * on getStartProgress, so the end is the start plus the span. containsProgress tests a progress
 * value against that range. A keyframe with no composition always covers progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import composition.AnimationComposition;

public class Keyframe<T> {
    @Nullable
    public final AnimationComposition composition;
    public final T startValue;
    /**
     * Unlike startValue, the end value is not final and can be replaced after construction.
     */
    public T endValue;
    @Nullable
    public final Interpolator startInterpolator;
    @Nullable
    public final Interpolator endInterpolator;
    @Nullable
    public final Interpolator pathInterpolator;
    public final float startFrame;
    /**
     * Boxed so that it can be null; a null end frame makes getEndProgress return 1, so the
     * keyframe runs to the end of the composition.
     */
    public Float endFrame;
    public float startProgress = -3987645.8f;

    public float endProgress = -3987645.8f;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /**
     * Float.MIN_VALUE marks "not yet computed". It is the smallest positive float, not a negative
     * one, so a real result equal to it would simply be computed again on each call.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;

    /**
     * Builds a constant keyframe: the same value at both ends, no interpolators (so isStatic is
     * true), and no composition (so the progress range is 0 to 1).
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Sets only the start interpolator; the end and path interpolators stay null.
     */
    public Keyframe(@Nullable AnimationComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator startInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets the end and path interpolators and leaves the start interpolator null.
     */
    public Keyframe(@Nullable AnimationComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator endInterpolator, @Nullable Interpolator pathInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(@Nullable AnimationComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator startInterpolator, @Nullable Interpolator endInterpolator, @Nullable Interpolator pathInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Computes (startFrame - composition.startFrame) / durationFrames. For example, a composition
     * starting at frame 0 and lasting 60 frames gives a keyframe at frame 15 a start of 0.25. The
     * value is cached, so later changes to the composition are not seen.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0F;
        }
        if (cachedStartProgress == Float.MIN_VALUE) {
            this.cachedStartProgress = (startFrame - composition.startFrame) / composition.getDurationFrames();
        }
        return cachedStartProgress;
    }

    /**
     * The range is half-open: the start is included and the end is not. When two keyframes touch,
     * a progress exactly on their shared boundary belongs to the later one.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Adds the frame span, as a fraction of the duration, to the start progress. For example,
     * frames 15 to 45 in a 60-frame composition starting at 0 give 0.25 + 0.5 = 0.75. A null
     * endFrame yields 1.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1F;
        }
        if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                this.cachedEndProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endValueFloat = (endFrame - startFrame) / composition.getDurationFrames();
                this.cachedEndProgress = startProgress + endValueFloat;
            }
        }
        return cachedEndProgress;
    }

    /**
     * True when this keyframe has no start, end or path interpolator.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isStatic() {
        return startInterpolator == null && endInterpolator == null && pathInterpolator == null;
    }

    /**
     * Only the start interpolator is printed, under the label "interpolator".
     */
    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator + '}';
    }


}
