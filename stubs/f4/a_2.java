// Stand-in for an obfuscated library internal (R8 name) that the copies in app/dynamite use; not run.
// f4.a_2 stands for Play services' IObjectWrapper; a_3 is its Stub (f = asInterface).
package f4;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 {
        public static a_2 f(IBinder binder) {
            throw null;
        }
    }
}
