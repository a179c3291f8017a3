package app.di;

import android.content.Context;

import app.notify.ErrorCallback;
import app.rules.data.AdminCache;

import reactive.EventStream;
import reactive.disposables.Disposable;
import reactive.observers.CallbackObserver;
import reactive.schedulers.SchedulerPool;
import reactive.support.RetryPolicies;

import runtime.Intrinsics;

import shared.OwnerCallback;

import supervision.SupervisionClient;

import ui.state.BaseState;

/**
 * Watches the admin cache on the io scheduler and passes every emission to OwnerCallback kind 3
 * together with this monitor.
 */
public final class DeviceAdminMonitor extends BaseState {
   public final Context context;
   public final DomainFilterImpl blockerMonitor;
   public final AdminCache adminCache;
   public final LocationPermissionMonitor permissionMonitor;
   public final SupervisionClient supervisionClient;

   public DeviceAdminMonitor(Context context, AdminCache adminCache, SupervisionClient supervisionClient, DomainFilterImpl blockerMonitor, LocationPermissionMonitor permissionMonitor) {
      super(8);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adminCache, "adminCache");
      Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
      Intrinsics.checkNotNullParameter(blockerMonitor, "blockerMonitor");
      Intrinsics.checkNotNullParameter(permissionMonitor, "permissionMonitor");
      this.context = context;
      this.adminCache = adminCache;
      this.supervisionClient = supervisionClient;
      this.blockerMonitor = blockerMonitor;
      this.permissionMonitor = permissionMonitor;
   }

   @Override // ui.state.BaseState
   public final Disposable createRequest() {
      EventStream source = this.adminCache.observe().subscribeOn(SchedulerPool.io);
      OwnerCallback ownerCallback = new OwnerCallback(3, this);
      ErrorCallback errorCallback = RetryPolicies.ON_ERROR;
      CallbackObserver observer = new CallbackObserver(ownerCallback, errorCallback);
      source.subscribe(observer);
      return observer;
   }

   @Override // ui.state.BaseState
   public final String getTitle() {
      return "device admin";
   }
}
