/*
 * Carries the Context whose package manager UpdateManager uses to open install sessions.
 */
package app.update;

import android.content.Context;

public final class PackageInstallerHelper {
   public final Context context;

   public PackageInstallerHelper(Context context) {
      this.context = context;
   }
}
