/*
 * Key compared by identity; its token yields the default value.
 */
package app.modifierlocal;

import lambdas.Function0;

public final class LocalKey {
    public final Function0 token;
    
    public LocalKey(Function0 f) {
        this.token = f;
    }
}
