/*
 * Holds one animated segment: its start and end values, the frames it spans and the interpolators
 * that shape it. getStartProgress and getEndProgress turn that frame span into fractions of the
 * range from composition.k to composition.l. Each result is cached in a field on first call. With
 * a null composition, the progress is fixed at 0 and 1.
 */
package app.animation;

import N2.k;

import U2.c_2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final k composition;
    public final Object startValue;
    public Object endValue;

    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public PointF pathCp1;
    public PointF pathCp2;

    public final float startFrame;
    public Float endFrame;

    // Float.MIN_VALUE marks a progress value that has not been computed yet
    public float startProgressCache = Float.MIN_VALUE;
    public float endProgressCache = Float.MIN_VALUE;

    public Keyframe(k composition, Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves interpolator and endFrame null, so isStatic depends only on the x and y
     * interpolators, and getEndProgress gives 1 when a composition is set.
     */
    public Keyframe(k composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Sets the single interpolator and leaves the x and y interpolators null.
     */
    public Keyframe(k composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe with the same start and end value, no composition and no
     * interpolators, so isStatic is true and progress runs from 0 to 1. Float.MIN_VALUE is the
     * smallest positive float, not the most negative one.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value constructor, this one has no composition and no interpolators, so
     * isStatic is true and progress is fixed at 0 and 1, but the start and end values may differ.
     */
    public Keyframe(c_2 startValue, c_2 endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Adds the keyframe's length in frames, scaled by the same range, to the start progress. For
     * example, with k=0, l=100, startFrame=25 and endFrame=75, the result is 0.25 + 50/100 = 0.75.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgressCache == Float.MIN_VALUE) {
            if (endFrame == null) {
                // A null endFrame means the segment runs to the end of the range.
                endProgressCache = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / (composition.l - composition.k);
                endProgressCache = startProgress + durationProgress;
            }
        }
        return endProgressCache;
    }

    /**
     * Maps startFrame linearly as (startFrame - k) / (l - k), so k=0, l=100 and startFrame=25 give
     * 0.25. If l equals k, the float division yields infinity or NaN rather than throwing.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Once set, the cached value is returned even if composition.k or composition.l change
        // later.
        if (startProgressCache == Float.MIN_VALUE) {
            float startFrameProgress = startFrame - composition.k;
            float durationFrames = composition.l - composition.k;
            startProgressCache = startFrameProgress / durationFrames;
        }
        return startProgressCache;
    }

    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Lists the values, the frames and the single interpolator; the x and y interpolators and the
     * path control points are not included.
     */
    @Override public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
