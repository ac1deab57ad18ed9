/*
 * Sends barcode detection calls across a binder. detect packs a wrapper and a request into a
 * parcel, transacts with code 1, and turns the reply into a Barcode array.
 */
package app.barcode.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.Wrapper;

public final class BarcodeDetectorProxy extends HistoryAdapter {

    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final Barcode[] detect(Wrapper wrapper, TimeRangeParcel request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeWrapper(data, wrapper);
        // The 1 marks the following parcelable as present, following the Android interface
        // convention, before its body is written.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = transact(1, data);
        Barcode[] barcodes = reply.createTypedArray(Barcode.CREATOR);
        // The reply is recycled only after the array has been built from it.
        reply.recycle();
        return barcodes;
    }
}
