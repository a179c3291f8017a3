/*
 * A log supplier reporting the same comparison UpdateManager uses to decide that an update is
 * required.
 */
package app.update;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VersionCheckMessage extends Lambda implements Function0 {

   public final long currentVersionCode;
   public final int minVersionCode;


   public VersionCheckMessage(int minVersionCode, long currentVersionCode) {
      super(0);
      this.currentVersionCode = currentVersionCode;
      this.minVersionCode = minVersionCode;
   }

   @Override
   public final Object invoke() {
      // The int minimum is widened to long; for example, current 7000000 with minimum 7000001
      // yields version code checker: true.
      return "version code checker: " + (currentVersionCode < (long) this.minVersionCode);
   }
}
