package app.di;

import android.os.Build;

import java.util.Objects;

import actions.OwnerAction;

import app.data.store.AccountStore;
import app.logging.LoggerFacade;
import app.management.ManagementServiceController;
import app.notify.ActionCallback;
import app.notify.ErrorCallback;
import app.notify.ValueCallback;
import app.rules.data.UserRepository;
import app.util.UiUtils;
import app.util2.CommonUtils;

import concurrency.BuildersKt;
import concurrency.SharedScope;

import reactive.EventStream;
import reactive.disposables.Disposable;
import reactive.observers.CallbackObserver;
import reactive.observers.ForwardingObserver;
import reactive.plugins.ErrorHooks;
import reactive.schedulers.SchedulerPool;
import reactive.support.RetryPolicies;

import runtime.Intrinsics;

import rx.maybe.flatmap.LifecycleObserver;

import shared.OwnerCallback;

import supervision.SupervisionClient;

import ui.state.BaseState;

/**
 * Keeps location permissions in step with the observed identity, through the supervision client.
 */
public final class LocationPermissionMonitor extends BaseState {
   public final AccountStore identityProvider;
   public Disposable judgment;
   public final ManagementServiceController serviceStarter;
   public final SupervisionClient supervisionClient;
   public final String tag;
   public final UserRepository userCache;

   public LocationPermissionMonitor(AccountStore identityProvider, UserRepository userCache, SupervisionClient supervisionClient, ManagementServiceController serviceStarter) {
      super(8);
      Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
      Intrinsics.checkNotNullParameter(userCache, "userCache");
      Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
      Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
      this.identityProvider = identityProvider;
      this.userCache = userCache;
      this.supervisionClient = supervisionClient;
      this.serviceStarter = serviceStarter;
      this.tag = "permission";
   }

   /**
    * true grants fine and coarse location, false clears them. Background location has been a
    * separate permission since API 29, so it is only handled there.
    */
   public static final void applyLocationPermission(LocationPermissionMonitor locationPermissionMonitor, boolean z) {
      SupervisionClient supervisionClient = locationPermissionMonitor.supervisionClient;
      if (z) {
         StatusMessage ensuringMessage = StatusMessage.ensuringLocationPermission;
         LoggerFacade.logger.debug(null, ensuringMessage);
         CommonUtils.ensurePermissionGranted(supervisionClient, "android.permission.ACCESS_FINE_LOCATION");
         CommonUtils.ensurePermissionGranted(supervisionClient, "android.permission.ACCESS_COARSE_LOCATION");
         if (Build.VERSION.SDK_INT >= 29) {
            CommonUtils.ensurePermissionGranted(supervisionClient, "android.permission.ACCESS_BACKGROUND_LOCATION");
         }
      } else {
         StatusMessage resettingMessage = StatusMessage.resettingLocationPermission;
         LoggerFacade.logger.debug(null, resettingMessage);
         CommonUtils.clearPermission(supervisionClient, "android.permission.ACCESS_FINE_LOCATION");
         CommonUtils.clearPermission(supervisionClient, "android.permission.ACCESS_COARSE_LOCATION");
         if (Build.VERSION.SDK_INT >= 29) {
            CommonUtils.clearPermission(supervisionClient, "android.permission.ACCESS_BACKGROUND_LOCATION");
         }
      }
      // Enforcement runs in both cases. launch does not wait, so this method returns before the
      // service is enforced.
      BuildersKt.launch(SharedScope.INSTANCE, null, null, new PermissionSyncContinuation(locationPermissionMonitor, null), 3);
   }

   @Override // ui.state.BaseState
   public final Disposable createRequest() {
      // externalChangeMapper has kind 3, so each identity becomes an OptionalValue holding the
      // device id. Anything that is not a child identity gives null.
      EventStream source = this.identityProvider.observeIdentity().subscribeOn(SchedulerPool.io).map(LiveStateFunction.externalChangeMapper);
      ActionCallback emptyAction = RetryPolicies.EMPTY_ACTION;
      OwnerAction ownerAction = new OwnerAction(1, this);
      ValueCallback emptyConsumer = RetryPolicies.EMPTY_CONSUMER;
      OwnerCallback ownerCallback = new OwnerCallback(4, this);
      ErrorCallback errorCallback = RetryPolicies.ON_ERROR;
      CallbackObserver observer = new CallbackObserver(ownerCallback, errorCallback);
      Objects.requireNonNull(observer, "observer is null");
      // Reactive Streams allows subscribe to throw only NullPointerException. NullPointerException
      // passes through and fatal errors are rethrown. Everything else goes to ErrorHooks first and
      // is then wrapped in an NPE with the original as cause.
      try {
         ForwardingObserver forwardingObserver = new ForwardingObserver(observer, emptyConsumer, ownerAction);
         Objects.requireNonNull(forwardingObserver, "observer is null");
         try {
            source.subscribe(new LifecycleObserver(forwardingObserver, emptyAction, RetryPolicies.EMPTY_HOOK));
            // The caller's handle is the innermost CallbackObserver, not the wrappers around it.
            return observer;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable th) {
            UiUtils.throwIfFatal(th);
            ErrorHooks.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
         }
      } catch (NullPointerException e2) {
         throw e2;
      } catch (Throwable th2) {
         UiUtils.throwIfFatal(th2);
         ErrorHooks.onError(th2);
         NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         nullPointerException2.initCause(th2);
         throw nullPointerException2;
      }
   }

   @Override // ui.state.BaseState
   public final String getTitle() {
      return this.tag;
   }
}
