// Stand-in for an obfuscated library internal (R8 name) that the copies in app/dynamite extend; only the
// members they call; not run.
// k4.a_2 stands for Play services' internal binder BaseProxy (f = obtainAndWriteInterfaceToken,
// a = transactAndReadException).
package k4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class a_2 implements IInterface {
    public a_2(IBinder remote, String descriptor) {
    }

    @Override
    public IBinder asBinder() {
        throw null;
    }

    public final Parcel f() {
        throw null;
    }

    public final Parcel a(int code, Parcel data) throws RemoteException {
        throw null;
    }
}
