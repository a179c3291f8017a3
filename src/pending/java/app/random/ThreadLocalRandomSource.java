/*
 * RandomSource that gives each thread its own Random, created lazily on first use through a kind-0
 * ThreadLocalFactory.
 */
package app.random;

import H9.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final ThreadLocalFactory threadLocal = new ThreadLocalFactory(0);

    @Override // app.random.RandomSource
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        Intrinsics.d(obj, "get(...)");
        return (Random) obj;
    }
}
