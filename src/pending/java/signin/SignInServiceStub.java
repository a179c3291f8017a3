/*
 * Incoming binder dispatcher for sign-in callbacks. For each transaction code it handles, it reads
 * typed arguments from the request parcel, checks that the parcel was fully consumed and writes a
 * no-exception reply. Subclasses supply onResult.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import binder.ParcelReader;
import connection.ConnectionOutcome;
import stub.BinderStub;

public abstract class SignInServiceStub extends BinderStub implements SignInCallbacks {
  @Override // stub.BinderStub
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
    // Handled codes: 3 reads a ConnectionOutcome and a SignInResultResponse, 4 and 6 a Status, 7 a
    // Status and a GoogleSignInAccount, 8 a SignInDataResponse and 9 an AccountListResponse.
    switch (i) {
      case 3:
        ConnectionOutcome connectionOutcome = (ConnectionOutcome) ParcelReader.readTyped(parcel, ConnectionOutcome.CREATOR);
        SignInResultResponse resultResponse = (SignInResultResponse) ParcelReader.readTyped(parcel, SignInResultResponse.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        break;
      case 4:
      case 6:
        Status failureStatus = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        break;
      case 5:
      // Code 5 and any unknown code return false before a reply is written.
      default:
        return false;
      case 7:
        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        break;
      case 8:
        SignInDataResponse signInDataResponse = (SignInDataResponse) ParcelReader.readTyped(parcel, SignInDataResponse.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        // onResult runs only after ensureFullyRead has checked the request parcel.
        onResult(signInDataResponse);
        break;
      case 9:
        AccountListResponse accountListResponse = (AccountListResponse) ParcelReader.readTyped(parcel, AccountListResponse.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        break;
    }
    parcel2.writeNoException();
    return true;
  }

  public SignInServiceStub(String descriptor, int i) {
    super(descriptor, i);
  }
}
