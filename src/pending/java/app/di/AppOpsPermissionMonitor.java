package app.di;

import android.content.Context;
import android.os.Build;

import app.data.store.AccountStore;
import app.notify.ErrorCallback;
import app.permissions.GmsPackageMonitor;

import appmonitor.AppOpsChecker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import reactive.EventStream;
import reactive.TaskScheduler;
import reactive.disposables.CompositeDisposable;
import reactive.disposables.Disposable;
import reactive.observers.CallbackObserver;
import reactive.schedulers.SchedulerPool;
import reactive.support.RetryPolicies;

import runtime.Intrinsics;

import rx.maybe.flatmap.IntervalSource;

import tasks.ScheduledCallback;

import ui.state.BaseState;

/**
 * Logs identity, Play services state and four app-op permissions as long as the subscription
 * lives.
 */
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
    * Each boolean the stream emits is logged under name. The returned observer is that stream's
    * subscription.
    */
   public static CallbackObserver observePermission(EventStream observable, String name) {
      PreferenceKey preferenceKey = new PreferenceKey(name, 0);
      ErrorCallback errorCallback = RetryPolicies.ON_ERROR;
      CallbackObserver observer = new CallbackObserver(preferenceKey, errorCallback);
      observable.subscribe(observer);
      return observer;
   }

   @Override // ui.state.BaseState
   public final Disposable createRequest() {
      EventStream source = this.identityProvider.observeIdentity();
      TaskScheduler io = SchedulerPool.io;
      // A one-second debounce means a burst of identity changes logs once, with the latest value.
      EventStream identityChanges = source.subscribeOn(io).debounce(1L, TimeUnit.SECONDS);
      ErrorCallback errorCallback = RetryPolicies.ON_ERROR;
      // directivesMapper has kind 1 and logs account and device ids. systemAclMapper, below, has
      // kind 2 and logs google_play_enabled.
      CallbackObserver identityObserver = new CallbackObserver(LiveStateFunction.directivesMapper, errorCallback);
      identityChanges.subscribe(identityObserver);
      EventStream playServicesChanges = this.playServicesCache.observePackageChanges().subscribeOn(io).debounce(1L, TimeUnit.SECONDS);
      CallbackObserver playServicesObserver = new CallbackObserver(LiveStateFunction.systemAclMapper, errorCallback);
      playServicesChanges.subscribe(playServicesObserver);
      TimeUnit hours = TimeUnit.HOURS;
      TaskScheduler computation = SchedulerPool.computation();
      Objects.requireNonNull(hours, "unit is null");
      Objects.requireNonNull(computation, "scheduler is null");
      // Math.max clamps negative values to 0. With delay 0 and period 1 hour, the first tick fires
      // at once and then every hour.
      long initialDelay = Math.max(0L, 0L);
      long period = Math.max(0L, 1L);
      EventStream hourly = new IntervalSource(initialDelay, period, hours, computation).subscribeOn(io);
      ScheduledCallback scheduledCallback = new ScheduledCallback(3, this);
      CallbackObserver hourlyObserver = new CallbackObserver(scheduledCallback, errorCallback);
      hourly.subscribe(hourlyObserver);
      AppOpsChecker appOpsChecker = this.appOpsCache;
      // All seven subscriptions are disposed together through the composite. From API 28 the
      // public op name is watched, and older releases use "OP_PROJECT_MEDIA" with the flag set to
      // true.
      Disposable[] disposables = {identityObserver, playServicesObserver, hourlyObserver, observePermission(appOpsChecker.watchAppOp("android:write_settings", false), "permission.write_settings"), observePermission(appOpsChecker.watchAppOp("android:get_usage_stats", false), "permission.usage"), observePermission(appOpsChecker.watchAppOp("android:system_alert_window", false), "permission.overlay"), observePermission(Build.VERSION.SDK_INT >= 28 ? appOpsChecker.watchAppOp("android:project_media", false) : appOpsChecker.watchAppOp("OP_PROJECT_MEDIA", true), "permission.media_projection")};
      return new CompositeDisposable(disposables);
   }

   @Override // ui.state.BaseState
   public final String getTitle() {
      return this.tag;
   }
}
