/*
 * Binder interface with one callback, which SignInServiceStub calls for transaction 8.
 */
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
  void onResult(SignInDataResponse signInDataResponse);
}
