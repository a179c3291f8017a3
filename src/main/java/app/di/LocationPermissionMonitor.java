/*
 * Links identity changes and location permissions to a supervision client. createRequest maps each
 * identity emission through externalChangeMapper to an optional child device id and hands it to an
 * EventDispatcher of kind 4 bound to this monitor. applyLocationPermission grants or clears the
 * fine, coarse and, from API 29, background location permissions, then launches a coroutine that
 * calls enforceManagementService. The judgment field holds a separate subscription, which is
 * disposed when the identity subscription is disposed.
 */
package app.di;

import android.os.Build;

import java.util.Objects;


import app.data.store.AccountStore;
import app.logging.LoggerFacade;
import app.management.ManagementServiceController;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.rules.data.UserRepository;
import io.reactivex.rxjava3.exceptions.Exceptions;
import app.util2.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;


import app.dispatch.EventDispatcher;

import supervision.SupervisionClient;

import ui.state.BaseState;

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
    * true grants each permission and false clears it. Both branches log first and both end by
    * launching the enforcement coroutine, so enforcement follows every call whichever way the flag
    * goes. The coroutine runs in GlobalScope, so disposing this monitor's request does not cancel
    * it.
    */
   public static final void applyLocationPermission(LocationPermissionMonitor locationPermissionMonitor, boolean z) {
      SupervisionClient supervisionClient = locationPermissionMonitor.supervisionClient;
      if (z) {
         StatusMessage ensuringMessage = StatusMessage.ensuringLocationPermission;
         LoggerFacade.logger.debug(null, ensuringMessage);
         CommonUtils.ensurePermissionGranted(supervisionClient, "android.permission.ACCESS_FINE_LOCATION");
         CommonUtils.ensurePermissionGranted(supervisionClient, "android.permission.ACCESS_COARSE_LOCATION");
         // Background location is a separate permission only from API 29, so older devices handle
         // just fine and coarse location.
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
      // The null continuation passed here is not the one that runs: launch builds a fresh instance
      // through create, bound to its own completion.
      BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionSyncContinuation(locationPermissionMonitor, null));
   }

   @Override // ui.state.BaseState
   public final Disposable createRequest() {
      // externalChangeMapper reaches the mapping apply, so the dispatcher gets an empty
      // OptionalValue whenever the identity is absent or not a ChildIdentity.
      Observable source = this.identityProvider.observeIdentity().subscribeOn(Schedulers.io()).map(LiveStateFunction.externalChangeMapper);
      Action emptyAction = Functions.EMPTY_ACTION;
      // On dispose the location subscription ends too.
      Action ownerAction = () -> { if (judgment != null) judgment.dispose(); };
      Consumer emptyConsumer = Functions.emptyConsumer();
      EventDispatcher ownerCallback = new EventDispatcher(4, this);
      Consumer errorCallback = Functions.ON_ERROR_MISSING;
      LambdaObserver observer = new LambdaObserver(ownerCallback, errorCallback, emptyAction, emptyConsumer);
      Objects.requireNonNull(observer, "observer is null");
      // The nested try blocks follow RxJava's subscribe contract. A NullPointerException passes
      // through unchanged and fatal errors are rethrown. Any other throwable is reported to
      // RxJavaPlugins.onError and then rethrown wrapped in a NullPointerException, because
      // subscribe may throw only that type.
      try {
         // The wrapper sits between source and observer. Its onSubscribe consumer does nothing,
         // and its dispose runs ownerAction, which disposes judgment.
         DisposableLambdaObserver forwardingObserver = new DisposableLambdaObserver(observer, emptyConsumer, ownerAction);
         Objects.requireNonNull(forwardingObserver, "observer is null");
         try {
            source.subscribe(forwardingObserver);
            // The inner LambdaObserver is returned rather than the wrapper. Disposing it disposes
            // its upstream, which is the wrapper, and that fires ownerAction.
            return observer;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
         }
      } catch (NullPointerException e2) {
         throw e2;
      } catch (Throwable th2) {
         Exceptions.throwIfFatal(th2);
         RxJavaPlugins.onError(th2);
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
