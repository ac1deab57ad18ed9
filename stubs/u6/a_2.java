// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// u6.a_2 stands for Crashlytics' JSON report parser helpers (a: its encoder, a(r): parse one
// report, c: parse an array); a_3 is its ObjectParser.
package u6;

import android.util.JsonReader;
import java.io.IOException;

public final class a_2 {
    public static e7.d_2 a;

    public static Object a(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Object c(JsonReader reader, r7.f_2.a_2 parser) throws IOException {
        throw new UnsupportedOperationException();
    }

    public interface a_3 {
        Object d(JsonReader reader) throws IOException;
    }
}
