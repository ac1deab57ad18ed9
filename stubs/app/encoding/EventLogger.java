// Stand-in for a library internal under the name that app/encoding/LogWriterFactory.java builds; only the
// members it uses; not run.
// app.encoding.EventLogger stands for ML Kit's firelog event logger (built from a context, the shared
// preferences component, its sink and the library name; sharedState = the shared executor state).
package app.encoding;

import android.content.Context;

public final class EventLogger {
    public static Object sharedState;

    public EventLogger(Context context, g8.l_2 component, EventLogSink sink, String label) {
    }
}
