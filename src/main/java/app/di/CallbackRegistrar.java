/*
 * Defers registering or unregistering a LauncherCallback with LauncherApps until run() is called,
 * so one class can be handed to an executor or handler for either step.
 */
package app.di;

import android.content.pm.LauncherApps;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRegistrar implements Runnable {

   // 0 unregisters the callback, any other value registers it
   public final int kind;
   public final LauncherCallback callback;
   public final LauncherApps launcherApps;

   public CallbackRegistrar(LauncherApps launcherApps, LauncherCallback launcherCallback, int i) {
      this.kind = i;
      this.launcherApps = launcherApps;
      this.callback = launcherCallback;
   }

   @Override // java.lang.Runnable
   public final void run() {
      // Both branches null-check the captured launcherApps and callback before use. A null passed
      // to the constructor therefore fails only when run() executes, not at construction.
      switch (this.kind) {
         case 0:
            LauncherApps launcherApps = this.launcherApps;
            Intrinsics.checkNotNullParameter(launcherApps, "$launcherApps");
            LauncherCallback launcherCallback = this.callback;
            Intrinsics.checkNotNullParameter(launcherCallback, "$callback");
            launcherApps.unregisterCallback(launcherCallback);
            return;
         default:
            LauncherApps launcherApps2 = this.launcherApps;
            Intrinsics.checkNotNullParameter(launcherApps2, "$launcherApps");
            LauncherCallback launcherCallback2 = this.callback;
            Intrinsics.checkNotNullParameter(launcherCallback2, "$callback");
            launcherApps2.registerCallback(launcherCallback2);
            return;
      }
   }
}
