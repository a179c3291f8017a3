/*
 * Twelve shared constants, each fixed to one kind, are handed to LoggerFacade calls such as the
 * debug and wtf calls in DefaultLocationController. The switch in invoke maps kinds 0 through 10
 * to one text each and sends every other kind to the update-removal failure text.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for location events, built only when invoke() is called. Each shared constant picks its text
 * by kind.
 */
public final class LocationLogMessage extends Lambda implements Function0 {
  /**
   * arity goes to the Kotlin Lambda base; every constant here passes 0, which matches the
   * no-argument invoke.
   */
  public LocationLogMessage(int arity, int kind) {
    super(arity);
    this.kind = kind;
  }

  /**
   * Selects the branch in invoke and is fixed at construction, so an instance returns the same
   * text on every call.
   */
  public final int kind;
  public static final LocationLogMessage PROVIDER_DISABLED = new LocationLogMessage(0, 0);
  public static final LocationLogMessage PROVIDER_ENABLED = new LocationLogMessage(0, 1);
  public static final LocationLogMessage STATUS_CHANGED = new LocationLogMessage(0, 2);
  public static final LocationLogMessage START_DEFAULT_SERVICE = new LocationLogMessage(0, 3);
  public static final LocationLogMessage PROVIDER_NULL = new LocationLogMessage(0, 4);
  public static final LocationLogMessage STOP_DEFAULT_SERVICE = new LocationLogMessage(0, 5);
  public static final LocationLogMessage START_GOOGLE_SERVICE = new LocationLogMessage(0, 6);
  public static final LocationLogMessage GOOGLE_REQUEST_FAILED = new LocationLogMessage(0, 7);
  public static final LocationLogMessage STOP_GOOGLE_SERVICE = new LocationLogMessage(0, 8);
  public static final LocationLogMessage REMOVE_CALLBACK_DONE = new LocationLogMessage(0, 9);
  public static final LocationLogMessage REMOVE_CALLBACK_FAILED = new LocationLogMessage(0, 10);
  public static final LocationLogMessage REMOVE_UPDATES_FAILED = new LocationLogMessage(0, 11);

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ":onProviderDisabled";
      case 1:
        return ":onProviderEnabled";
      case 2:
        return ":onStatusChanged";
      case 3:
        return "starting default location service";
      case 4:
        return "provider is null";
      case 5:
        return "stopping default location service";
      case 6:
        return "starting google location service";
      case 7:
        return "Failed to request locations from FusedLocationProvider";
      case 8:
        return "stopping google location service";
      case 9:
        return "Finished removal of callback";
      case 10:
        return "Failed to remove callback";
      // This is the default branch rather than case 11, so REMOVE_UPDATES_FAILED and any kind
      // outside 0 to 10 share this text.
      default:
        return "Failed to remove location updates from FusedLocationProvider";
    }
  }
}
