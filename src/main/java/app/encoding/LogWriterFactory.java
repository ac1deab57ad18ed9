/*
 * Builds an EventLogger for the ItemInfo it receives. The logger pairs an EventLogSink, made from
 * the application context and those details, with the details' label and a g8.l_2 component looked
 * up from the shared g8.h_2 context.
 */
package app.encoding;

import android.content.Context;

public final class LogWriterFactory extends o1.c {

    @Override
    public final Object a(Object params) {
        ItemInfo details = (ItemInfo) params;
        // Reading the static field makes sure EventLogger is initialised first.
        Object shared = EventLogger.sharedState;
        g8.h_2 mlContext = g8.h_2.c();
        Context appContext = g8.h_2.c().b();
        // The sink's context comes from a fresh g8.h_2.c() call, while the logger uses the context
        // from mlContext.
        EventLogSink sink = new EventLogSink(appContext, details);
        String label = details.getLabel();
        Context loggerContext = mlContext.b();
        g8.l_2 component = mlContext.a(g8.l_2.class);
        return new EventLogger(loggerContext, component, sink, label);
    }
}
