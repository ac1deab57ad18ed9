// Stand-in for a library internal under the name that app/barcode/internal/BarcodeDetectorProxy.java and
// NativeBarcodeDetectorCreatorProxy.java extend; only the members they call; not run.
// app.barcode.internal.HistoryAdapter stands for Play services' internal binder BaseProxy (zza):
// obtainParcel/obtainData = obtainAndWriteInterfaceToken, transact/callRemote = transactAndReadException.
package app.barcode.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class HistoryAdapter implements IInterface {
    public HistoryAdapter(IBinder remote, String descriptor) {
    }

    @Override
    public IBinder asBinder() {
        throw null;
    }

    public final Parcel obtainParcel() {
        throw null;
    }

    public final Parcel obtainData() {
        throw null;
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        throw null;
    }

    public final Parcel callRemote(int code, Parcel data) throws RemoteException {
        throw null;
    }
}
