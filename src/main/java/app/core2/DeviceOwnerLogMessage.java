/*
 * Deferred log message for device-owner changes. The text is built only when invoke runs, not at
 * construction.
 */
package app.core2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.optional.OptionalValue;

import com.calsato.ourpactjr.MainActivity;

public final class DeviceOwnerLogMessage extends Lambda implements Function0 {
  public final boolean isOwner;
  public final OptionalValue identity;
  public final int newState;
  public final MainActivity activity;

  public DeviceOwnerLogMessage(boolean isOwner, OptionalValue identity, int newState, MainActivity activity) {
    super(0);

    this.isOwner = isOwner;
    this.identity = identity;
    this.newState = newState;
    this.activity = activity;
  }

  @Override // Function0
  public final Object invoke() {
    Object obj = identity.value;
    // Read at invoke time, so "old" shows the activity's value when the message is built.
    Integer statusTextRes = activity.statusTextRes;
    // Example: isOwner true, identity value null, newState 2 and statusTextRes null give
    // "isDeviceOwner=true + identity=null => new=2 (old=null)".
    return "isDeviceOwner=" + isOwner + " + identity=" + obj + " => new=" + newState + " (old=" + statusTextRes + ")";
  }
}
