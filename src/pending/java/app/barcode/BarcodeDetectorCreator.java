/*
 * Binder interface for a factory that builds a barcode detector from options.
 */
package app.barcode;

import android.os.IInterface;

public interface BarcodeDetectorCreator extends IInterface {
    BarcodeDetector newBarcodeDetector(BarcodeDetectorOptions barcodeDetectorOptions);
}
