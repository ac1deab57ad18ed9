// Stand-in for a library internal under the name that app/encoding/LogWriterFactory.java builds; not run.
// app.encoding.EventLogSink stands for ML Kit's firelog transport sink (a context and the logging options).
package app.encoding;

import android.content.Context;

public final class EventLogSink {
    public EventLogSink(Context context, ItemInfo options) {
    }
}
