/*
 * Lazy debug text for LauncherCallback: the string is built only when invoke is called. For
 * example, two names give :onPackageSuspended([a, b]), none give ([]), and a null array gives
 * (null).
 */
package app.di;

import java.util.Arrays;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PackageSuspensionMessage extends Lambda implements Function0 {

   // 0 describes a suspension, any other value an unsuspension
   public final int kind;
   public final String[] packageNames;

   public PackageSuspensionMessage(int kind, String[] packageNames) {
      super(0);
      this.kind = kind;
      this.packageNames = packageNames;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ":onPackageSuspended(" + Arrays.toString(this.packageNames) + ")";
         default:
            return ":onPackageUnsuspended(" + Arrays.toString(this.packageNames) + ")";
      }
   }
}
