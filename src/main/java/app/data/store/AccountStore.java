package app.data.store;

import android.content.SharedPreferences;

import app.optional.OptionalValue;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.account.ChildIdentity;
import app.account.Credentials;
import app.account.Identity;
import app.account.LegacyCredentials;
import app.account.ParentIdentity;
import app.account.ScopedCredentials;
import app.user.ParentRole;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the signed-in identity of this device, with the account's preferences. The identity that
 * pairing saves is kept in the preferences, so it outlives the process; cachedIdentity stands in
 * for it while a task runs for another identity (a parent's, on the assign screen). The members
 * come with their callers as they join the build.
 */
public final class AccountStore {
    public final SharedPreferences preferences;
    public volatile Identity cachedIdentity;
    private volatile Identity savedIdentity;
    private volatile boolean loaded;
    private BehaviorSubject identitySubject;

    public AccountStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    /** The identity that calls act for now: the cached one while a task runs, else the kept one. */
    public final Identity getIdentity() {
        Identity identity = cachedIdentity;
        return identity != null ? identity : loadIdentity();
    }

    /** The identity kept for this device, read from the preferences on first use; null if none. */
    public final synchronized Identity loadIdentity() {
        if (!loaded) {
            savedIdentity = readIdentity();
            loaded = true;
        }
        return savedIdentity;
    }

    /**
     * Runs task with identity as the cached identity, so the calls it makes act for that identity,
     * and clears it afterwards, also when the task throws. Returns what the task returns.
     */
    public final Object withIdentity(Identity identity, Function0 task) {
        cachedIdentity = identity;
        try {
            return task.invoke();
        } finally {
            cachedIdentity = null;
        }
    }

    /** Keeps the paired identity: a child's or a parent's, by role, with its credentials. */
    public final void saveAccount(String accountId, String userId, String deviceId, ParentRole role, Credentials credentials) {
        Identity identity = role == ParentRole.CHILD
                ? new ChildIdentity(accountId, userId, deviceId, credentials)
                : new ParentIdentity(accountId, userId, deviceId, credentials);
        save(identity);
    }

    /** Keeps the child's identity once the device is paired; null forgets it. */
    public final void saveChild(ChildIdentity identity) {
        save(identity);
    }

    /** The kept identity (an OptionalValue, empty when none), then each one saved after it. */
    public final synchronized Observable observeIdentity() {
        if (identitySubject == null) {
            identitySubject = BehaviorSubject.createDefault(new OptionalValue(loadIdentity()));
        }
        return identitySubject;
    }

    private synchronized void save(Identity identity) {
        SharedPreferences.Editor editor = preferences.edit()
                .remove("identity_role").remove("identity_account_id").remove("identity_user_id")
                .remove("identity_device_id").remove("identity_secret").remove("identity_secret_id");
        if (identity != null) {
            String userId;
            String deviceId;
            if (identity instanceof ChildIdentity) {
                userId = ((ChildIdentity) identity).userId;
                deviceId = ((ChildIdentity) identity).deviceId;
            } else {
                userId = ((ParentIdentity) identity).userId;
                deviceId = ((ParentIdentity) identity).deviceId;
            }
            editor.putString("identity_role", (identity instanceof ChildIdentity ? ParentRole.CHILD : ParentRole.PARENT).name())
                    .putString("identity_account_id", identity.getAccountId())
                    .putString("identity_user_id", userId)
                    .putString("identity_device_id", deviceId);
            Credentials credentials = identity.getCredentials();
            if (credentials instanceof ScopedCredentials) {
                editor.putString("identity_secret", ((ScopedCredentials) credentials).secret)
                        .putString("identity_secret_id", ((ScopedCredentials) credentials).secretId);
            } else {
                editor.putString("identity_secret", ((LegacyCredentials) credentials).accountSecret);
            }
        }
        editor.commit();
        savedIdentity = identity;
        loaded = true;
        if (identitySubject != null) {
            identitySubject.onNext(new OptionalValue(identity));
        }
    }

    private Identity readIdentity() {
        String role = preferences.getString("identity_role", null);
        if (role == null) {
            return null;
        }
        String accountId = preferences.getString("identity_account_id", null);
        String userId = preferences.getString("identity_user_id", null);
        String deviceId = preferences.getString("identity_device_id", null);
        String secret = preferences.getString("identity_secret", null);
        String secretId = preferences.getString("identity_secret_id", null);
        Credentials credentials = secretId != null
                ? new ScopedCredentials(accountId, secret, secretId)
                : new LegacyCredentials(accountId, secret);
        return ParentRole.valueOf(role) == ParentRole.CHILD
                ? new ChildIdentity(accountId, userId, deviceId, credentials)
                : new ParentIdentity(accountId, userId, deviceId, credentials);
    }
}
