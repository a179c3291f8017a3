/*
 * ThreadLocal whose first value on each thread is chosen by the kind passed to the constructor, so
 * one class serves several unrelated per-thread caches. Each thread gets its own object on its
 * first get(), which keeps helpers that are not safe to share, such as Random, Path, PathMeasure
 * and SimpleDateFormat, confined to one thread. The kind is fixed at construction, so a given
 * instance always yields the same type.
 */
package app.random;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Looper;
import android.view.Choreographer;

import app.util.UiUtils;

import ga.b_2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import y0.O_2;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                return new PathMeasure();
            case 2:
                return new Path();
            case 3:
                // Kinds 2 and 3 both create a Path; using two instances still gives each cache its
                // own object per thread.
                return new Path();
            case 4:
                return new float[4];
            case 5:
                return Boolean.FALSE;
            case 6:
                Locale locale = Locale.US;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Strict parsing rejects out-of-range fields such as day 32 instead of rolling
                // them into the next month, and Locale.US keeps day and month names in English.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(b_2.e);
                return simpleDateFormat;
            case 7:
                return 0L;
            default:
                Object companion = O_2.n;
                Choreographer choreographer = Choreographer.getInstance();
                // The default kind builds an O_2 from the Choreographer and a handler on this
                // thread's Looper, so it only works on a thread that has one; otherwise it throws
                // IllegalStateException.
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    O_2 dispatcher = new O_2(choreographer, UiUtils.createHandler(looper));
                    return UiUtils.plusContext(dispatcher, dispatcher.m);
                }
                throw new IllegalStateException("no Looper on this thread".toString());
        }
    }

    public ThreadLocalFactory(int i) {
        this.kind = i;
    }
}
