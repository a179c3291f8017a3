/*
 * Connects the fused location provider to an RxJava stream. start blocks on a coroutine that
 * registers this object for a tracking mode. Each batch delivered to onLocationResult becomes
 * LocationUpdate values pushed through the PublishSubject returned by getUpdates. The mode field
 * is also the running flag: start returns early when that same mode is already set, and stop does
 * nothing while mode is null and clears it in a finally block once past that check. Failures in
 * start and stop are logged through LoggerFacade.wtf instead of being thrown.
 */
package app.location;

import app.core.ScheduledTask;
import app.logging.LoggerFacade;
import app.tracking.TrackingMode;

import android.content.Context;
import android.location.Location;
import android.os.HandlerThread;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import location.LocationUpdate;

public final class DefaultLocationController extends LocationCallback implements LocationController {

  public final Context context;
  /**
   * Null means nothing is registered; it is set only after startUpdates returns without throwing.
   */
  public TrackingMode mode;
  /**
   * Resolved on the first getValue(); stop casts the value to FusedLocationProviderClient.
   */
  public final Lazy clientLazy;
  /**
   * A PublishSubject replays nothing, so a subscriber sees only fixes delivered after it
   * subscribes.
   */
  public final PublishSubject updates;
  public HandlerThread thread;

  public DefaultLocationController(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.clientLazy = LazyKt.lazy(new ScheduledTask(2, this));
    this.updates = PublishSubject.create();
  }

  @Override // app.location.LocationController
  public final void restart() {
    // Read before stop because stop resets mode to null; without this copy, restart would never
    // start again.
    TrackingMode trackingMode = this.mode;
    stop();
    if (trackingMode != null) {
      start(trackingMode);
    }
  }

  @Override // app.location.LocationController
  public final Observable getUpdates() {
    return this.updates;
  }

  @Override // app.location.LocationController
  public final void start(TrackingMode mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    // A repeated start with the mode already set returns without logging or registering again.
    if (mode == this.mode) {
      return;
    }
    try {
      LocationLogMessage message = LocationLogMessage.START_GOOGLE_SERVICE;
      LoggerFacade.logger.debug(null, message);
      // runBlocking holds the calling thread until startUpdates finishes; if startUpdates throws,
      // mode keeps its old value and the failure is only logged.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StartUpdatesCoroutineKt.startUpdates(this, mode, continuation));
      this.mode = mode;
      ListeningLogMessage listeningLogMessage = new ListeningLogMessage(mode, 1);
      LoggerFacade.logger.debug(null, listeningLogMessage);
    } catch (Exception exception) {
      LocationLogMessage message2 = LocationLogMessage.GOOGLE_REQUEST_FAILED;
      LoggerFacade.logger.wtf(exception, message2);
    }
  }

  public final TrackingMode getMode() {
    return this.mode;
  }

  @Override // app.location.LocationController
  public final void stop() {
    if (getMode() == null) {
      return;
    }
    try {
      LocationLogMessage message = LocationLogMessage.STOP_GOOGLE_SERVICE;
      LoggerFacade.logger.debug(null, message);
      Task registration = ((FusedLocationProviderClient) this.clientLazy.getValue()).removeLocationUpdates(this);
      Executor executor = TaskExecutors.MAIN_THREAD;
      // The removal result arrives later on the main thread; MultiHandler logs success as debug
      // and failure as a warning.
      registration.addOnSuccessListener(executor, new MultiHandler(0));
      registration.addOnFailureListener(executor, new MultiHandler(1));
      HandlerThread handlerThread = this.thread;
      if (handlerThread != null) {
        // quitSafely lets messages already queued on that thread run before it stops.
        handlerThread.quitSafely();
      }
      this.thread = null;
    } catch (Exception exception) {
      LocationLogMessage message2 = LocationLogMessage.REMOVE_UPDATES_FAILED;
      LoggerFacade.logger.wtf(exception, message2);
    } finally {
      // Because this runs in finally, a failed removal still marks the controller stopped, so a
      // later start is not skipped as a repeat.
      this.mode = null;
    }
  }

  /** Each fix that the fused provider delivers goes to the updates, in the order it came. */
  @Override
  public final void onLocationResult(LocationResult result) {
    for (Location location : result.getLocations()) {
      // Only latitude, longitude, accuracy and fix time are carried into LocationUpdate; other
      // Location fields are dropped.
      this.updates.onNext(new LocationUpdate(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime()));
    }
  }
}
