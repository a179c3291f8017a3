/*
 * Parcelable options for the barcode detector holding one int of format flags, written inside an
 * object header so the matching creator can read it back.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class BarcodeDetectorOptions extends ParcelableBase {
  public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR = new ParcelCreator(25);
  public final int formats;

  public BarcodeDetectorOptions(int formats) {
    this.formats = formats;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // outStart marks where the object began and is handed back to finishObjectHeader once the
    // field has been written.
    int outStart = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeHeader(out, 1, 4);

    out.writeInt(formats);
    ParcelWriter.finishObjectHeader(out, outStart);
  }
}
