package app.util2;

import android.os.Bundle;

import app.account.LegacyCredentials;
import app.account.ScopedCredentials;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screens' events, with the shared helpers that are in the build; the other members
 * wait in src/pending/java/app/util2/CommonUtils.java.
 */
public abstract class CommonUtils {

    public static final Bundle scopedCredentialsToBundle(ScopedCredentials credentials) {
      Intrinsics.checkNotNullParameter(credentials, "<this>");
      Bundle bundle = new Bundle();
      bundle.putString("type", "scoped");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("secret_id", credentials.secretId);
      bundle.putString("secret", credentials.secret);
      return bundle;
   }

    /** The keys that bundleToCredentials reads back for legacy credentials. */
    public static final Bundle legacyCredentialsToBundle(LegacyCredentials credentials) {
      Bundle bundle = new Bundle();
      bundle.putString("type", "legacy");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("account_secret", credentials.accountSecret);
      return bundle;
   }
}
