/*
 * Binder proxy that forwards its binder, descriptor and int to BinderProxyBase unchanged.
 */
package signin;

import android.os.IBinder;

import stub.BinderProxyBase;

public final class SignInServiceProxy extends BinderProxyBase {
  public SignInServiceProxy(IBinder iBinder, String descriptor, int i) {
    super(iBinder, descriptor, i);
  }
}
