/*
 * Starts a bundle of background subscriptions that log account, Play-services and app-op
 * permission state whenever createRequest runs. Identity and package changes are subscribed on the
 * io scheduler and debounced, an hourly interval drives a ScheduledCallback bound to this monitor,
 * and four app-op watches each feed a PreferenceKey that logs a boolean flag under its own key.
 * All seven observers go into one CompositeDisposable, so disposing the returned handle ends every
 * subscription at once. The constructor only null-checks and stores its dependencies; nothing
 * subscribes before createRequest.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import app.data.store.AccountStore;
import app.permissions.GmsPackageMonitor;

import appmonitor.AppOpsChecker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import tasks.ScheduledCallback;

import ui.state.BaseState;

public final class AppOpsPermissionMonitor extends BaseState {
   public final Context context;
   public final AppOpsChecker appOpsCache;
   public final AccountStore identityProvider;
   public final GmsPackageMonitor playServicesCache;
   public final String tag;

   public AppOpsPermissionMonitor(AccountStore identityProvider, GmsPackageMonitor playServicesCache, AppOpsChecker appOpsCache, Context context) {
      super(8);
      Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
      Intrinsics.checkNotNullParameter(playServicesCache, "playServicesCache");
      Intrinsics.checkNotNullParameter(appOpsCache, "appOpsCache");
      Intrinsics.checkNotNullParameter(context, "context");
      this.identityProvider = identityProvider;
      this.playServicesCache = playServicesCache;
      this.appOpsCache = appOpsCache;
      this.context = context;
      this.tag = "logging";
   }

   /**
    * Subscribes a LambdaObserver whose onNext is a PreferenceKey built in mode 0, so each emitted
    * Boolean is logged as a flag under name. Errors go to ON_ERROR_MISSING and completion does
    * nothing. The observer is returned so the caller can dispose it.
    */
   public static LambdaObserver observePermission(Observable observable, String name) {
      PreferenceKey preferenceKey = new PreferenceKey(name, 0);
      Consumer errorCallback = Functions.ON_ERROR_MISSING;
      LambdaObserver observer = new LambdaObserver(preferenceKey, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      observable.subscribe(observer);
      return observer;
   }

   @Override // ui.state.BaseState
   public final Disposable createRequest() {
      Observable source = this.identityProvider.observeIdentity();
      Scheduler io = Schedulers.io();
      // The one-second debounce collapses bursts: three identity emissions 200 ms apart yield only
      // the last one, delivered one second after it arrives with no newer value.
      Observable identityChanges = source.subscribeOn(io).debounce(1L, TimeUnit.SECONDS);
      Consumer errorCallback = Functions.ON_ERROR_MISSING;
      // directivesMapper has kind 1, so its accept logs account_id and device_id and writes empty
      // strings when the identity is absent or not a child identity.
      LambdaObserver identityObserver = new LambdaObserver(LiveStateFunction.directivesMapper, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      identityChanges.subscribe(identityObserver);
      Observable playServicesChanges = this.playServicesCache.observePackageChanges().subscribeOn(io).debounce(1L, TimeUnit.SECONDS);
      // systemAclMapper has kind 2, which falls to accept's default branch: each item is unboxed
      // as a Boolean and logged as google_play_enabled.
      LambdaObserver playServicesObserver = new LambdaObserver(LiveStateFunction.systemAclMapper, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      playServicesChanges.subscribe(playServicesObserver);
      TimeUnit hours = TimeUnit.HOURS;
      Scheduler computation = Schedulers.computation();
      Objects.requireNonNull(hours, "unit is null");
      Objects.requireNonNull(computation, "scheduler is null");
      // Both max calls clamp to non-negative values, giving an initial delay of 0 and a period of
      // 1. The interval therefore ticks at once and then every hour on the computation scheduler.
      long initialDelay = Math.max(0L, 0L);
      long period = Math.max(0L, 1L);
      Observable hourly = new ObservableInterval(initialDelay, period, hours, computation).subscribeOn(io);
      ScheduledCallback scheduledCallback = new ScheduledCallback(3, this);
      LambdaObserver hourlyObserver = new LambdaObserver(scheduledCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      hourly.subscribe(hourlyObserver);
      AppOpsChecker appOpsChecker = this.appOpsCache;
      // From API 28 the media-projection op is watched by its public name; below that it is
      // watched as OP_PROJECT_MEDIA with the second argument true. The array order is the order of
      // the disposables inside the composite.
      Disposable[] disposables = {identityObserver, playServicesObserver, hourlyObserver, observePermission(appOpsChecker.watchAppOp("android:write_settings", false), "permission.write_settings"), observePermission(appOpsChecker.watchAppOp("android:get_usage_stats", false), "permission.usage"), observePermission(appOpsChecker.watchAppOp("android:system_alert_window", false), "permission.overlay"), observePermission(Build.VERSION.SDK_INT >= 28 ? appOpsChecker.watchAppOp("android:project_media", false) : appOpsChecker.watchAppOp("OP_PROJECT_MEDIA", true), "permission.media_projection")};
      return new CompositeDisposable(disposables);
   }

   @Override // ui.state.BaseState
   public final String getTitle() {
      return this.tag;
   }
}
