/*
 * Client-side Binder proxy whose interface descriptor goes to the k4.a_2 superclass. Each method
 * fills the Parcel from f() with its arguments, sends it under its own numeric code through
 * a(...), reads one strong binder from the reply, converts it with f4.a_2.a_3.f and recycles the
 * reply. Any method can throw RemoteException.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends k4.a_2 {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final f4.a_2 loadModule(f4.a_2 history, String str,
            boolean flag, long value) throws RemoteException {
        // Write order must match what the receiving side reads. Here it is history through k4.c.c,
        // then the string, the flag as 1 or 0, and the long.
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        // Each method uses its own code (7, 2, 8 and 4 in this class), so a wrong code sends the
        // arguments to a different remote operation.
        Parcel reply = a(7, data);
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        // Recycling happens only after the binder is read, since a recycled Parcel must not be
        // read again.
        reply.recycle();
        return result;
    }

    public final f4.a_2 createModuleContext(f4.a_2 history,
            String str, int i) throws RemoteException {
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = a(2, data);
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final f4.a_2 createModuleContextWithSource(f4.a_2 history,
            String str, int i, f4.a_2 history2) throws RemoteException {
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(i);
        // The second f4.a_2 is written after the int, so it is the last field the remote side
        // reads.
        k4.c.c(data, history2);
        Parcel reply = a(8, data);
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final f4.a_2 getModuleVersion(f4.a_2 history,
            String str, int i) throws RemoteException {
        Parcel data = f();
        k4.c.c(data, history);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = a(4, data);
        // Same reply handling as the other methods: one strong binder is read, converted, and then
        // the reply is recycled.
        f4.a_2 result = f4.a_2.a_3.f(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
