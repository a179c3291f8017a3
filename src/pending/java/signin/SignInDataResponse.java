/*
 * Parcelable carrying a version number, a ConnectionOutcome and an AccountResolution, written as
 * three numbered fields of one safe-parcel block.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import connection.ConnectionOutcome;
import creator.ParcelableCreator;
import parcel.ParcelWriter;
import resolve.AccountResolution;

public final class SignInDataResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInDataResponse> CREATOR = new ParcelableCreator(28);
  public final AccountResolution payload;
  public final ConnectionOutcome result;
  public final int version;

  /**
   * Both object arguments are stored as given; neither is checked for null here.
   */
  public SignInDataResponse(int version, ConnectionOutcome connectionOutcome, AccountResolution accountResolution) {
    this.version = version;
    this.result = connectionOutcome;
    this.payload = accountResolution;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int i) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    // The field-1 header must come directly before the raw int, so keep these two calls adjacent
    // and in this order.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.writeParcelable(parcel, 2, this.result, i);
    ParcelWriter.writeParcelable(parcel, 3, this.payload, i);
    ParcelWriter.finishHeader(parcel, headerStart);
  }
}
