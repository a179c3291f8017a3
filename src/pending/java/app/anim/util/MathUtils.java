/*
 * Offers small float helpers for point addition, clamping, wrap-around and interpolation, plus one
 * that extends a key path when a named content matches it.
 */
package app.anim.util;

import content.NamedContent;

import geometry.ContentKeyPath;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class MathUtils
{
    public static final PointF tempPoint = new PointF();

    public static PointF add(PointF pointF, PointF pointF2)
    {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3)
    {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int floorMod(float f, float f2)
    {
        // Both arguments are truncated to int, so fractions are lost and a divisor between -1 and
        // 1 becomes zero and throws ArithmeticException; e.g. floorMod(-3, 5): quotient 0,
        // remainder -3, signs differ, so the quotient becomes -1 and the result is -3 - 5*(-1) =
        // 2.
        int i = (int)f;
        int i2 = (int)f2;
        int i3 = i / i2;
        boolean sameSign = (i ^ i2) >= 0;
        int i4 = i % i2;
        // Round the quotient toward negative infinity when the signs differ
        return i - i2 * (!sameSign && i4 != 0 ? i3 - 1 : i3);
    }

    public static float lerp(float f, float f2, float f3)
    {
        return org.spongycastle.jcajce.provider.symmetric.ArithmeticHelpers.subtractMultiplyAdd(f2, f, f3, f);
    }

    public static void addMatchingKeyPath(ContentKeyPath keyPath, int i, ArrayList arrayList, ContentKeyPath keyPath2, NamedContent keyPathElementContent)
    {
        // Only on a match at index i is a new path built from keyPath2 plus the content name,
        // given the content as resolvedContent and appended; otherwise the list is left unchanged.
        if (keyPath.matchesAt(i, keyPathElementContent.getName()))
        {
            String name = keyPathElementContent.getName();
            ContentKeyPath extended = new ContentKeyPath(keyPath2);
            extended.keys.add(name);
            keyPath2 = new ContentKeyPath(extended);
            keyPath2.resolvedContent = keyPathElementContent;
            arrayList.add(keyPath2);
        }
    }
}
