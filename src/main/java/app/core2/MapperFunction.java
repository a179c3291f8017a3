/*
 * Holds two shared instances keyed by kind. FROM_CONFIG (kind 0) must be given a Supplier and
 * returns a scheduler on the IO dispatcher. FROM_SKU, and any kind other than 0, must be given a
 * Scheduler and returns one on the Default dispatcher. The argument is only null-checked and never
 * used to build the result.
 */
package app.core2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.rx3.RxSchedulerKt;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Maps an Rx scheduler hook to a scheduler on a coroutine dispatcher. kind selects which coroutine dispatcher backs
 * it.
 */
public final class MapperFunction implements Function {
  public static final MapperFunction FROM_CONFIG = new MapperFunction(0);

  public static final MapperFunction FROM_SKU = new MapperFunction(1);

  public final int kind;

  public MapperFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0: {
        // Passing anything but a Supplier for kind 0 fails here with ClassCastException.
        Supplier supplier = (Supplier) obj;
        Intrinsics.checkNotNullParameter(supplier, "it");
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "<this>");
        return RxSchedulerKt.asScheduler(coroutineDispatcher);
      }
      // Reached for kind 1 and any other value. A non-Scheduler argument fails the cast.
      default: {
        Scheduler scheduler = (Scheduler) obj;
        Intrinsics.checkNotNullParameter(scheduler, "it");
        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(coroutineDispatcher2, "<this>");
        return RxSchedulerKt.asScheduler(coroutineDispatcher2);
      }
    }
  }
}
