/*
 * Client-side binder proxy that asks a remote creator to build a native barcode detector.
 * createNativeDetector marshals the wrapper and the detector options, makes transaction 1, and
 * turns the returned binder into a BarcodeDetectorProxy.
 */
package app.barcode.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends HistoryAdapter implements RatingViewModel {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final BarcodeDetectorProxy createNativeDetector(ObjectWrapper wrapper, DetectorOptions options) throws RemoteException {
        BarcodeDetectorProxy detectorProxy;
        Parcel data = obtainData();
        ParcelCodec.writeWrapper(data, wrapper);
        // options is written directly after this 1 without a null check, so it must be non-null.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = callRemote(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder yields null. An in-process object that is a BarcodeDetectorProxy is used
        // directly; any other binder is wrapped in a new proxy.
        if (readStrongBinder == null) {
           detectorProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof BarcodeDetectorProxy) {
               detectorProxy = (BarcodeDetectorProxy) queryLocalInterface;
            } else {
               detectorProxy = new BarcodeDetectorProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return detectorProxy;
    }
}
