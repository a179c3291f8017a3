/*
 * Interpolator driven by values sampled at equal steps across 0..1, so it needs at least two
 * values. Inputs at or past either end return exactly 0 or 1.
 */
package app.interpolation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // For 5 values the step is 0.25, and input 0.6 gives index 2 and fraction (0.6 - 0.5) /
        // 0.25 = 0.4 between values[2] and values[3]. The cap at length - 2 keeps index + 1 in
        // range.
        int min = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float step = this.step;
        float start = values[min];
        return org.spongycastle.jcajce.provider.symmetric.LerpUtils.lerp(values[min + 1], start, (input - (min * step)) / step, start);
    }
}
