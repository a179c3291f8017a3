package app.data.store;

import android.content.SharedPreferences;

import app.account.ChildIdentity;
import app.account.Identity;

/**
 * Keeps the signed-in identity of this device, with the account's preferences. The members come
 * with their callers as they join the build.
 */
public final class AccountStore {
    public final SharedPreferences preferences;
    public volatile Identity cachedIdentity;

    public AccountStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public final Identity getIdentity() {
        return cachedIdentity;
    }

    /** Keeps the child's identity once the device is paired; null forgets it. */
    public final void saveChild(ChildIdentity identity) {
        cachedIdentity = identity;
    }
}
