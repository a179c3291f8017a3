/*
 * Parcelable result with a version, a status code and an optional Intent; getStatus reduces the
 * code to one of two Status constants.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import creator.ParcelableCreator;
import parcel.ParcelWriter;

public final class SignInResultResponse extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<SignInResultResponse> CREATOR = new ParcelableCreator(26);
  public final Intent data;
  public final int statusCode;
  public final int version;

  public SignInResultResponse(int version, int statusCode, Intent intent) {
    this.version = version;
    this.statusCode = statusCode;
    this.data = intent;
  }

  @Override // com.google.android.gms.common.api.Result
  public final Status getStatus() {
    // Only statusCode 0 maps to Status.e; any other value, negative included, maps to Status.j.
    if (this.statusCode == 0) {
      return Status.e;
    }
    return Status.j;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int i) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    // Each int field gets its header immediately before its raw value: version is field 1,
    // statusCode field 2 and the Intent field 3.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.statusCode);
    ParcelWriter.writeParcelable(parcel, 3, this.data, i);
    ParcelWriter.finishHeader(parcel, headerStart);
  }
}
