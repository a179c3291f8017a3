/*
 * Parcelable result holding an account list and a token, whose status depends only on whether the
 * token is present.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import creator.ParcelableCreator;
import parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class AccountListResponse extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<AccountListResponse> CREATOR = new ParcelableCreator(27);
  public final List accounts;
  public final String token;

  public AccountListResponse(String token, ArrayList accounts) {
    this.accounts = accounts;
    this.token = token;
  }

  @Override // com.google.android.gms.common.api.Result
  public final Status getStatus() {
    // A non-null token selects Status.e; a null token selects Status.j, even when accounts are
    // listed.
    if (this.token != null) {
      return Status.e;
    }
    return Status.j;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int i) {
    // Fields go between beginHeader and finishHeader, which takes the returned start position; the
    // list is field 1 and the token field 2.
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeList(parcel, 1, this.accounts);
    ParcelWriter.writeString(parcel, 2, this.token);
    ParcelWriter.finishHeader(parcel, headerStart);
  }
}
