/*
 * Binder marker interface for a barcode detector; it declares no methods.
 */
package app.barcode;

import android.os.IInterface;

public interface BarcodeDetector extends IInterface {
}
