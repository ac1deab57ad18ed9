// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/ScanCallbacks.java names; only the members it calls; not run.
// r7.f_2 stands for Crashlytics' CrashlyticsReportJsonTransform; a_2 is its ObjectParser.
package r7;

import android.util.JsonReader;
import java.io.IOException;

public final class f_2 {
    public interface a_2 {
        Object d(JsonReader reader) throws IOException;
    }
}
