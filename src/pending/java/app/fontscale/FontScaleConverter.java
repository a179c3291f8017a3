/*
 * Converts between sp and dp through a lookup table of matching points, where fromSpValues[i]
 * corresponds to toDpValues[i]. Both directions call InterpolationUtils.interpolate with the two
 * arrays swapped. Equality, hashing and toString all go by array contents.
 */
package app.fontscale;

import app.notify.InterpolationUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects tables of unequal length or with no points, such as three sp points against two
        // dp points. The arrays are kept by reference, so later edits by the caller change the
        // conversion.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float dpValue) {
        return InterpolationUtils.interpolate(dpValue, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float spValue) {
        return InterpolationUtils.interpolate(spValue, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter converter = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, converter.fromSpValues) && Arrays.equals(this.toDpValues, converter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal array contents give equal hashes, combined as toDp hash + 31 *
        // fromSp hash.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromSp, "toString(this)");
        String toDp = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toDp, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + '}';
    }
}
