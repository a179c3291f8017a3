/*
 * Service-side base for the barcode detector factory: asInterface turns a binder into either a
 * same-process implementation or a proxy, and onTransact decodes transaction 1 into a
 * newBarcodeDetector call that subclasses supply, then writes the result back.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_ml.StubBase;
import com.google.android.gms.internal.firebase_ml.TransactionCodes;

public abstract class BarcodeDetectorCreatorStub extends StubBase implements BarcodeDetectorCreator {
    public static BarcodeDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process hands back its local object, so calls skip marshalling;
        // otherwise the remote binder is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.ml.vision.barcode.internal.IBarcodeDetectorCreator");
        if (queryLocalInterface instanceof BarcodeDetectorCreator) {
            return (BarcodeDetectorCreator) queryLocalInterface;
        }
        return new BarcodeDetectorCreatorProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            Parcelable.Creator<BarcodeDetectorOptions> creator = BarcodeDetectorOptions.CREATOR;
            // read only for its class-initialisation side effect
            int value = TransactionCodes.value;
            // An int flag precedes the options: 0 means null options, any other value means the
            // options follow in the parcel.
            IInterface newBarcodeDetector = newBarcodeDetector(data.readInt() == 0 ? null
                    : creator.createFromParcel(data));
            reply.writeNoException();
            // A missing detector is written as a null binder, so the caller can tell that nothing
            // was created.
            if (newBarcodeDetector == null) {
                reply.writeStrongBinder(null);
            } else {
                reply.writeStrongBinder(newBarcodeDetector.asBinder());
            }
            return true;
        }
        // Any other transaction code is reported as not handled.
        return false;
    }

    public BarcodeDetectorCreatorStub(String desc) {
        super(desc);
    }
}
