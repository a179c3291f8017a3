/*
 * Client-side wrapper around a remote binder for the barcode detector factory; beyond returning
 * that binder it does nothing.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;

public final class BarcodeDetectorCreatorProxy implements BarcodeDetectorCreator, IInterface {
    public final IBinder binder;

    public BarcodeDetectorCreatorProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final BarcodeDetector newBarcodeDetector(BarcodeDetectorOptions options) {
        // Sends no transaction and returns null for any options.
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
