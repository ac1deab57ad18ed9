// Stand-in for a library internal under the name that app/barcode/internal/NativeBarcodeDetectorCreatorProxy.java
// implements; not run.
// app.barcode.internal.RatingViewModel stands for the ML Kit binder interface INativeBarcodeDetectorCreator.
package app.barcode.internal;

import android.os.IInterface;
import android.os.RemoteException;
import dynamic.ObjectWrapper;

public interface RatingViewModel extends IInterface {
    BarcodeDetectorProxy createNativeDetector(ObjectWrapper wrapper, DetectorOptions options) throws RemoteException;
}
