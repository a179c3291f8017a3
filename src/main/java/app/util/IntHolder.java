package app.util;

import android.content.Context;

import javax.inject.Provider;

import app.onboarding.welcome.WelcomeStore;

/**
 * Provider whose kind picks what it gives: 0 the application context, 2 a new WelcomeStore.
 */
public final class IntHolder implements Provider {
    /** Set once by the application when it starts. */
    public static Context context;

    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return context;
            case 2:
                return new WelcomeStore();
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
