package app.location;

import app.core.ScheduledTask;
import app.logging.LoggerFacade;
import app.tracking.TrackingMode;

import R9.B_2;

import T6.o_2;

import android.content.Context;
import android.os.HandlerThread;

/**
 * mode holds the last successfully started mode. Every stop() that finds it set resets it to null.
 */
public final class DefaultLocationController implements LocationController {

  public final Context context;
  public TrackingMode mode;
  public final t9.l clientLazy;
  public final q9.d_2 updates;
  public HandlerThread thread;

  public DefaultLocationController(Context context) {
    H9.j_2.e(context, "context");
    this.context = context;
    this.clientLazy = Ga.a_2.I(new ScheduledTask(2, this));
    this.updates = new q9.d_2();
  }

  @Override // app.location.LocationController
  public final void restart() {
    // mode is read before stop() because stop() always clears it. A controller that was never
    // started stays stopped.
    TrackingMode trackingMode = this.mode;
    stop();
    if (trackingMode != null) {
      start(trackingMode);
    }
  }

  @Override // app.location.LocationController
  public final V8.c_2 getUpdates() {
    return this.updates;
  }

  @Override // app.location.LocationController
  public final void start(TrackingMode mode) {
    H9.j_2.e(mode, "mode");
    // Asking for the same mode again does nothing. A different mode is requested without a stop()
    // first.
    if (mode == this.mode) {
      return;
    }
    try {
      LocationLogMessage message = LocationLogMessage.START_GOOGLE_SERVICE;
      LoggerFacade.logger.debug(null, message);
      B_2.z(new StartUpdatesCoroutine(this, mode, null));
      // mode is set only after the launch returns, so a launch that throws leaves the previous
      // mode in place.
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
      // Removal completes asynchronously. The two handlers only log the outcome, and this method
      // does not wait for it.
      o_2 registration = ((I6.b_2) this.clientLazy.getValue()).e(this);
      J2.a_2 executor = T6.j_2.a;
      registration.c(executor, new MultiHandler(0));
      registration.b(executor, new MultiHandler(1));
      HandlerThread handlerThread = this.thread;
      if (handlerThread != null) {
        // quitSafely lets already-queued messages run before the looper ends.
        handlerThread.quitSafely();
      }
      this.thread = null;
    } catch (Exception exception) {
      LocationLogMessage message2 = LocationLogMessage.REMOVE_UPDATES_FAILED;
      LoggerFacade.logger.wtf(exception, message2);
    } finally {
      // mode is cleared even when removal throws, so a later start() with the same mode is not
      // skipped.
      this.mode = null;
    }
  }
}
