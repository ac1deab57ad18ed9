// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// k3.n_2 stands for datatransport's SQLiteEventStore (u: its default encoding, Q: tryWithCursor);
// a_2 is its Function.
package k3;

import android.database.Cursor;

public final class n_2 {
    public static a3.b_2 u;

    public static Object Q(Cursor cursor, a_2 function) {
        throw new UnsupportedOperationException();
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
