/*
 * Binder proxy for a second interface descriptor. Both methods write two f4.a_2 values, a string
 * and an int in the same order, send them through a(...) and return the converted strong binder
 * from the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends k4.a_2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final f4.a_2 createModuleContextV2(f4.a_2 history, String str,
            int i, f4.a_2 history2) throws RemoteException {
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(i);
        k4.c.c(data, history2);
        // Code 2 here differs from loadModuleV2's code 3, and that code alone separates the two
        // calls on the wire.
        Parcel reply = a(2, data);
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final f4.a_2 loadModuleV2(f4.a_2 history, String str,
            int i, f4.a_2 history2) throws RemoteException {
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(i);
        k4.c.c(data, history2);
        Parcel reply = a(3, data);
        // The binder is read before recycling, because the reply must not be read after recycle.
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
