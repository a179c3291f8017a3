/*
 * Watches the admin cache on the io scheduler and passes each emission to an EventDispatcher of
 * kind 3 that is bound to this monitor. The constructor only null-checks and stores its five
 * dependencies. Nothing subscribes until createRequest runs, and the LambdaObserver it returns is
 * the handle that ends the subscription. The context, supervision client, blocker and location
 * monitor fields are stored but not read within this class.
 */
package app.di;

import android.content.Context;

import io.reactivex.rxjava3.functions.Consumer;
import app.rules.data.AdminCache;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.EventDispatcher;

import supervision.SupervisionClient;

import ui.state.BaseState;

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
      Observable source = this.adminCache.observe().subscribeOn(Schedulers.io());
      EventDispatcher ownerCallback = new EventDispatcher(3, this);
      Consumer errorCallback = Functions.ON_ERROR_MISSING;
      LambdaObserver observer = new LambdaObserver(ownerCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      source.subscribe(observer);
      // The error callback is ON_ERROR_MISSING, so an error from the cache goes to RxJava's global
      // error handler instead of a handler here.
      return observer;
   }

   @Override // ui.state.BaseState
   public final String getTitle() {
      return "device admin";
   }
}
