/*
 * Service-side base for the flag provider whose asInterface returns null for a null binder, the
 * same-process implementation when the binder has one, and a proxy otherwise.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import app.flags.ipc.FlagsStub;

public abstract class FlagProviderStub extends FlagsStub implements FlagProvider {
  public static FlagProvider asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
    if (queryLocalInterface instanceof FlagProvider) {
      return (FlagProvider) queryLocalInterface;
    }
    return new FlagProviderProxy(iBinder);
  }
}
