// Stand-in for a library internal under the name that the library copies in app/encoding extend; not run.
// app.encoding.AbstractEncoder stands for Play services' internal binder Stub base (a Binder that is
// its own IInterface).
package app.encoding;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractEncoder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
