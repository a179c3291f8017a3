package app.di;

import app.logging.LogFormatter;

import collections.ArrayFormat;

import functions.Function0;

import runtime.Lambda;

/**
 * Debug text for a suspension change. The string is only built when invoke() runs, so a logger
 * that drops the entry never formats the array.
 */
public final class PackageSuspensionMessage extends Lambda implements Function0 {

   // 0 describes a suspension, any other value an unsuspension
   public final int kind;
   public final String[] packageNames;

   public PackageSuspensionMessage(int kind, String[] packageNames) {
      super(0);
      this.kind = kind;
      this.packageNames = packageNames;
   }

   @Override // functions.Function0
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LogFormatter.concat(":onPackageSuspended(", ArrayFormat.toText(this.packageNames), ")");
         default:
            return LogFormatter.concat(":onPackageUnsuspended(", ArrayFormat.toText(this.packageNames), ")");
      }
   }
}
