/*
 * Returns a value chosen by kind from get(). Kinds 0 and 1 read an Identity from source, as an
 * IdentityModule or IdentityHolder respectively, and pass it to d_2.g before returning it. Any
 * other kind ignores source and returns a new KeyWrapper on every call.
 */
package app.navigation;

import N8.c_2;

import Sa.d_2;

import app.account.Identity;

import app.capture.screen.KeyWrapper;

import holder.IdentityHolder;

import identity.IdentityModule;

public final class SwitchingProvider implements c_2 {
    public final int kind;
    public final Object source;

    public SwitchingProvider(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                // A source of the wrong type for its kind, or a field holding something other than
                // an Identity, throws ClassCastException.
                Identity identity = (Identity) ((IdentityModule) source).identity;
                d_2.g(identity);
                return identity;
            }
            case 1: {
                Identity identity = (Identity) ((IdentityHolder) source).identity;
                d_2.g(identity);
                return identity;
            }
            default: {
                return new KeyWrapper();
            }
        }
    }
}
