/*
 * Each constant pairs a Function0 with a kind code, and invoke maps that code to fixed text, so
 * callers pass the constant to LoggerFacade rather than a string. Kinds 0 to 18 each have their
 * own case. Any other kind, including INSTALLING's 19, falls to the default text. New constants
 * therefore need a matching case added before the default.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log messages for the steps of the update flow.
 */
public final class UpdateStatus extends Lambda implements Function0 {
   /**
    * Arity 0 matches Function0's no-argument invoke; the second argument is the kind.
    */
   public static final UpdateStatus COMMITTED = new UpdateStatus(0, 0);
   public static final UpdateStatus PARSE_FAILED = new UpdateStatus(0, 1);
   public static final UpdateStatus NAME_MISMATCH = new UpdateStatus(0, 2);
   public static final UpdateStatus UNSIGNED = new UpdateStatus(0, 3);
   public static final UpdateStatus MULTIPLE_SIGNATURES = new UpdateStatus(0, 4);
   public static final UpdateStatus SIGNATURE_MISMATCH = new UpdateStatus(0, 5);
   public static final UpdateStatus CURRENT_SIGNATURE_MISMATCH = new UpdateStatus(0, 6);
   public static final UpdateStatus API_TOO_HIGH = new UpdateStatus(0, 7);
   public static final UpdateStatus EMPTY_URL = new UpdateStatus(0, 8);
   public static final UpdateStatus APK_FOUND = new UpdateStatus(0, 9);
   public static final UpdateStatus DELETED_OLD = new UpdateStatus(0, 10);
   public static final UpdateStatus DOWNLOADING = new UpdateStatus(0, 11);
   public static final UpdateStatus DOWNLOADED = new UpdateStatus(0, 12);
   public static final UpdateStatus FAILED = new UpdateStatus(0, 13);
   public static final UpdateStatus FAILED_WITH_ERROR = new UpdateStatus(0, 14);
   public static final UpdateStatus CHECKING = new UpdateStatus(0, 15);
   public static final UpdateStatus NO_UPDATE_REQUIRED = new UpdateStatus(0, 16);
   public static final UpdateStatus UPDATE_REQUIRED = new UpdateStatus(0, 17);
   public static final UpdateStatus INVALID_APK = new UpdateStatus(0, 18);
   public static final UpdateStatus INSTALLING = new UpdateStatus(0, 19);

   /**
    * Selects the text in invoke; a value with no case below returns the installing message.
    */
   public final int kind;

   public UpdateStatus(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: return "update committed";
         case 1: return "Update package could not be parsed";
         case 2: return "Update package name does not match current package";
         case 3: return "Update package is not signed";
         case 4: return "Update package has more than one signature";
         case 5: return "Update package is not signed by expected signature";
         case 6: return "Current package is not signed by expected signature";
         case 7: return "minApiLevel is higher than current";
         case 8: return "download url is empty or null";
         case 9: return "valid download found";
         case 10: return "deleted previously downloaded apk";
         case 11: return "downloading update...";
         case 12: return "downloaded update";
         case 13: return "Failed to update";
         // FAILED and FAILED_WITH_ERROR produce the same text, so log output cannot tell them
         // apart.
         case 14: return "Failed to update";
         case 15: return "checking for update...";
         case 16: return "no update required";
         case 17: return "update required";
         case 18: return "downloaded apk is invalid";
         default: return "installing update...";
      }
   }

}
