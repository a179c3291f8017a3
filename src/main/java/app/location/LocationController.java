package app.location;

import app.tracking.TrackingMode;

import io.reactivex.rxjava3.core.Observable;

/**
 * {@link LocationController} controls the lifecycle of location updates.
 */
public interface LocationController {
  void start(TrackingMode mode);

  void stop();

  /**
   * In DefaultLocationController, stops and then starts again with the prior mode, if there was
   * one.
   */
  void restart();

  Observable getUpdates();
}
