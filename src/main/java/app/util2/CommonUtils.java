/*
 * Converts account credentials to and from Android Bundles and changes runtime permission grants
 * through a supervision client. The two writers store a "type" tag plus per-kind string keys, and
 * bundleToCredentials reads those same keys back, so key names must stay in step across all three
 * methods. The permission helpers cast the client to SupervisionService and use its device policy
 * manager, and they write a grant only when the current state is not already granted.
 */
package app.util2;

import android.os.Bundle;

import auth.CredentialsMessages;

import app.logging.LoggerFacade;

import dispatch.SwitchLambda;

import app.account.Credentials;
import app.account.LegacyCredentials;
import app.account.ScopedCredentials;

import kotlin.jvm.internal.Intrinsics;

import app.supervision.SupervisionAction;
import app.supervision.SupervisionService;

import supervision.SupervisionClient;

/**
 * Base of the screens' events, with the shared helpers that are in the build; the other members
 * wait in src/pending/java/app/util2/CommonUtils.java.
 */
public abstract class CommonUtils {

    /**
     * Writes the "type" tag that bundleToCredentials switches on; renaming any key here breaks the
     * round trip.
     */
    public static final Bundle scopedCredentialsToBundle(ScopedCredentials credentials) {
      Intrinsics.checkNotNullParameter(credentials, "<this>");
      Bundle bundle = new Bundle();
      bundle.putString("type", "scoped");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("secret_id", credentials.secretId);
      bundle.putString("secret", credentials.secret);
      return bundle;
   }

    /**
     * Returns null after a wtf log when the type is missing or unknown or a required string is
     * absent, so callers must handle null rather than expect an exception.
     */
    public static final Credentials bundleToCredentials(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "<this>");
      String string;
      string = bundle.getString("type");
      Credentials result = null;
      if (string != null) {
         // Switching on hashCode picks a branch cheaply. The equals check inside each case guards
         // against another string with the same hash, and such a string falls through to the
         // unknown-type log below.
         switch (string.hashCode()) {
            case -1106578487:
               if (string.equals("legacy")) {
                  string = bundle.getString("account_id");
                  String string2 = bundle.getString("account_secret");
                  // Both legacy keys are required, so a bundle with only account_id yields null
                  // and the LEGACY_INCOMPLETE log.
                  if (string != null && string2 != null) {
                     return new LegacyCredentials(string, string2);
                  }

                  CredentialsMessages message = CredentialsMessages.LEGACY_INCOMPLETE;
                  LoggerFacade.logger.wtf((Throwable) null, message);
                  return result;
               }
               break;
            case -907768688:
               if (string.equals("scoped")) {
                  String string3 = bundle.getString("account_id");
                  String string4 = bundle.getString("secret_id");
                  String string5 = bundle.getString("secret");
                  if (string3 != null && string4 != null && string5 != null) {
                     // Arguments go in account_id, secret, secret_id order rather than the
                     // bundle's key order, so keep this call in step with the ScopedCredentials
                     // constructor.
                     return new ScopedCredentials(string3, string5, string4);
                  }

                  CredentialsMessages message = CredentialsMessages.SCOPED_INCOMPLETE;
                  LoggerFacade.logger.wtf((Throwable) null, message);
                  return result;
               }
         }
      }

      // Missing or unknown credential type
      SwitchLambda message = new SwitchLambda(28, bundle);
      // Reached for a null type, an unrecognised type, or a matching hash whose equals check
      // failed.
      LoggerFacade.logger.wtf((Throwable) null, message);
      return result;
   }

    /** The keys that bundleToCredentials reads back for legacy credentials. */
    public static final Bundle legacyCredentialsToBundle(LegacyCredentials credentials) {
      Bundle bundle = new Bundle();
      bundle.putString("type", "legacy");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("account_secret", credentials.accountSecret);
      return bundle;
   }

    /**
     * Orders null before any non-null value. Identical references, including two nulls, give 0
     * without calling compareTo; for example (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
         if (first == second) {
            return 0;
         } else if (first == null) {
            return -1;
         } else {
            return second == null ? 1 : first.compareTo(second);
         }
      }

    public static final void ensurePermissionGranted(SupervisionClient client, String permission) {
      Intrinsics.checkNotNullParameter(client, "<this>");
      SupervisionService service = (SupervisionService)client;
      int grantState;
      // The grant state is read only when this app is device owner. Otherwise state 0, the default
      // and not granted, is assumed, so the grant below is always requested.
      if (service.devicePolicyManager().isDeviceOwnerApp(service.context.getPackageName())) {
         grantState = service.devicePolicyManager().getPermissionGrantState(service.admin(), "com.calsato.ourpactjr", permission);
      } else {
         SupervisionAction notOwner = SupervisionAction.NOT_OWNER;
         LoggerFacade.logger.debug((Throwable) null, notOwner);
         grantState = 0;
      }

      // 1 is DevicePolicyManager's granted state, so an already granted permission is not written
      // again.
      if (grantState != 1) {
         service.setPermissionGrantState(1, permission);
      }

   }

    /**
     * Resets the permission to grant state 0, the policy default, without the device-owner check
     * that ensurePermissionGranted makes.
     */
    public static final void clearPermission(SupervisionClient client, String permission) {
      Intrinsics.checkNotNullParameter(client, "<this>");
      ((SupervisionService)client).setPermissionGrantState(0, permission);
   }
}
