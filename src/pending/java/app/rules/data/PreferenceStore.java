/*
 * A PreferenceSource that keeps a default string and a lazily built preferences value. The factory
 * lambda for that value receives the context and this store.
 */
package app.rules.data;

import android.content.Context;

import internal.Intrinsics;
import lambdas.ContextLambda;
import lazy.Lazy;
import prefs.PreferenceSource;
import app.util.UiUtils;

public final class PreferenceStore implements PreferenceSource {
    /**
     * Checked for null at construction under the name default.
     */
    public final String defaultValue;
    public final Lazy preferences;

    public PreferenceStore(Context context, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.defaultValue = defaultValue;
        // Preferences are created on first access.
        preferences = UiUtils.createLazy(new ContextLambda(context, 24, this));
    }
}
