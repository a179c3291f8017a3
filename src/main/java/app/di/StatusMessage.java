/*
 * Supplies fixed log texts lazily. Each of the four shared instances returns one message from
 * invoke, chosen by kind, for use with the logger's lambda-taking debug call, as in
 * applyLocationPermission.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StatusMessage extends Lambda implements Function0 {
   public static final StatusMessage ensuringLocationPermission;

   public static final StatusMessage fetchingStorageStats;
   public static final StatusMessage observingNoDevice;
   public static final StatusMessage resettingLocationPermission;
   // selects which message invoke() returns
   public final int kind;

   static {
      fetchingStorageStats = new StatusMessage(0, 0);
      observingNoDevice = new StatusMessage(0, 1);
      ensuringLocationPermission = new StatusMessage(0, 2);
      resettingLocationPermission = new StatusMessage(0, 3);
   }

   public StatusMessage(int i, int i2) {
      // The first argument goes to Lambda as the arity. Every shared instance passes 0, which
      // matches the no-argument Function0.
      super(i);
      this.kind = i2;
   }

   @Override // functions.Function0
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return "Failed to retrieve storage statistics";
         case 1:
            return "now observing no device";
         case 2:
            return "ensuring location permission";
         // Any kind above 2, not only 3, returns the resetting text.
         default:
            return "resetting location permission";
      }
   }
}
