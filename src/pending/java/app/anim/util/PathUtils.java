/*
 * Trims a Path to a fractional window that may wrap around its ends, closes a Closeable, reads
 * screen density and measures a matrix's scale. Scratch objects come from four static
 * ThreadLocalFactory instances whose get() results are cast to PathMeasure, Path, Path and
 * float[].
 */
package app.anim.util;

import app.random.ThreadLocalFactory;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils
{
    public static final ThreadLocalFactory pathMeasureCache;
    public static final ThreadLocalFactory pathCache;
    public static final ThreadLocalFactory segmentCache;
    public static final ThreadLocalFactory matrixPointCache;
    public static final float HALF_SQRT_2 = (float)(Math.sqrt(2.0D) / 2.0D);

    static
    {
        pathMeasureCache = new ThreadLocalFactory(1);
        pathCache = new ThreadLocalFactory(2);
        segmentCache = new ThreadLocalFactory(3);
        matrixPointCache = new ThreadLocalFactory(4);
    }

    public static void trimPath(Path path, float f, float f2, float f3)
    {
        PathMeasure pathMeasure = (PathMeasure)pathMeasureCache.get();
        Path path2 = (Path)pathCache.get();
        Path path3 = (Path)segmentCache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0, a path shorter than one unit, or a window spanning the whole length
        // all leave the path unchanged.
        if (f == 1.0f && f2 == 0.0f)
        {
            return;
        }
        if (length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d)
        {
            return;
        }
        f *= length;
        f2 *= length;
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        float f4 = f3 * length;
        min += f4;
        max += f4;
        // Wraps values back into range; floorMod works on ints, so positions lose their fraction.
        // E.g. length 100, start 0.8, end 1.0, offset 0.3 gives 110 and 130, wrapped to 10 and 30.
        if (min >= length && max >= length)
        {
            min = MathUtils.floorMod(min, length);
            max = MathUtils.floorMod(max, length);
        }
        if (min < 0.0f)
        {
            min = MathUtils.floorMod(min, length);
        }
        if (max < 0.0f)
        {
            max = MathUtils.floorMod(max, length);
        }
        if (min == max)
        {
            path.reset();
            return;
        }
        // A start at or after the end means the window crosses the path's start. E.g. length 100,
        // start 0, end 0.5, offset -0.2: min -20 wraps to 80, then becomes -20 here, and the min <
        // 0 branch adds 80..100 to 0..30.
        if (min >= max)
        {
            min -= length;
        }
        path2.reset();
        pathMeasure.getSegment(min, max, path2, true);
        // PathMeasure.getSegment clamps distances to 0..length, so the part past either end is
        // fetched as a second segment; e.g. 80..120 on length 100 gives 80..100 plus 0..20.
        if (max > length)
        {
            path3.reset();
            pathMeasure.getSegment(0.0f, max % length, path3, true);
            path2.addPath(path3);
        }
        else if (min < 0.0f)
        {
            path3.reset();
            pathMeasure.getSegment(min + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    public static void closeQuietly(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e2)
            {
            }
        }
    }

    public static float getScreenDensity()
    {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix)
    {
        float[] fArr = (float[])matrixPointCache.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = HALF_SQRT_2;
        fArr[3] = f;
        fArr[2] = f;
        // Maps the origin and a diagonal point at distance one; the distance between their images
        // is the scale, e.g. a uniform scale of 2 gives 2.
        matrix.mapPoints(fArr);
        float f2 = fArr[0];
        float f3 = fArr[1];
        return (float)Math.hypot(fArr[2] - f2, fArr[3] - f3);
    }
}
