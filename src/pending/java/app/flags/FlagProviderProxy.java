/*
 * Client-side flag provider over a binder that makes no remote calls: init does nothing and each
 * getter returns the default value it was given.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import dynamic.ObjectWrapper;

public final class FlagProviderProxy implements FlagProvider, IInterface {
    public final IBinder binder;

    public FlagProviderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void init(ObjectWrapper wrapper) {
    }

    @Override
    public final boolean getBooleanFlagValue(String str, boolean z, int i) {
        // Returns the caller's default for any name; getIntFlagValue(name, 5, 0) likewise yields
        // 5.
        return z;
    }

    @Override
    public final int getIntFlagValue(String str, int i, int i2) {
        return i;
    }

    @Override
    public final long getLongFlagValue(String str, long j, int i) {
        return j;
    }

    @Override
    public final String getStringFlagValue(String str, String str2, int i) {
        return str2;
    }
}
