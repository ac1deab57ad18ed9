/*
 * Serialises a logging event and sends it through one of two transport writers, chosen by the
 * configured level. The constructor always creates the binary writer and creates the JSON writer
 * only when the supported encodings include "json". send picks a writer by config.getLevel(),
 * calls serialize, and passes the resulting a3.c to that writer's b. Level 0 produces UTF-8 JSON
 * text, and any other level uses the registry-based binary encoder.
 */
package app.encoding;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventWriter implements ResultCallback {
    /**
     * Stays null when "json" is not among the supported encodings, in which case send drops
     * level-0 events.
     */
    public m6.o_2 jsonWriter;
    public final ItemInfo config;
    public final m6.o_2 protoWriter;

    public LogEventWriter(Context context, ItemInfo option) {
        this.config = option;
        b3.a_2 encoding = b3.a_2.e;
        d3.u_2.b(context);
        a3.g_2 logger = d3.u_2.a().c(encoding);

        if (b3.a_2.d.contains(new a3.b_2("json"))) {
            this.jsonWriter = new m6.o_2<>(new JsonTransportProvider(logger));
        }

        // The binary writer is created unconditionally, so any non-zero level always has somewhere
        // to go.
        this.protoWriter = new m6.o_2<>(new n4.a0_2(logger, 3));
    }

    public static a3.c serialize(ItemInfo event, ScanMarker data) {
        int level = event.getLevel();
        LogEventData eventData = (LogEventData) data;
        // level ^ 1 equals 1 only when level is 0 (0^1=1, 1^1=0, 2^1=3), so the flag h is true
        // exactly on the JSON path.
        eventData.details.h = 1 == (level ^ 1);
        q4.g7_2 details = eventData.details;
        details.f = Boolean.FALSE;
        eventData.builder.p = new DetailsExtension(details);
        byte[] array;
        try {
            SingletonHolder.getInstance();
            // For a non-zero level, handlers registered by g8.w_2.t.f are copied into fresh
            // HashMaps, so the encoder works on its own snapshot of the registry.
            if (level != 0) {
                i3.b_2 builder = eventData.builder;
                ServiceComponents components = new ServiceComponents(builder);
                HandlerRegistry registry = new HandlerRegistry();
                g8.w_2.t.f(registry);
                o4.y1 encoder = new o4.y1(new HashMap<>(registry.handlers), new HashMap<>(registry.pendingHandlers), registry.defaultHandler, 1);
                array = encoder.a(components);
            } else {
                // For level 0, the same g8.w_2.t.f registration fills a JSON encoding context. Its
                // d flag is set before the JSON encoder is built from it, and the output goes to
                // an in-memory StringWriter.
                i3.b_2 builder = eventData.builder;
                ServiceComponents components = new ServiceComponents(builder);
                e7.e_2 encodingContext = new e7.e_2();
                g8.w_2.t.f(encodingContext);
                encodingContext.d = true;
                StringWriter writer = new StringWriter();

                try {
                    e7.f_2 jsonEncoder = new e7.f_2(writer, encodingContext.a, encodingContext.b, encodingContext.c_3, encodingContext.d);
                    jsonEncoder.g(components);
                    jsonEncoder.i();
                    jsonEncoder.b.flush();
                } catch (IOException ioe) {
                }

                // The JSON text becomes UTF-8 bytes, and an UnsupportedEncodingException is
                // rethrown as an unchecked UnsupportedOperationException.
                array = writer.toString().getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException encodingEx) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", encodingEx);
        }

        return a3.c.d(array);
    }

    @Override
    public final void send(ScanMarker data) {
        m6.o_2 targetWriter;
        // The level comes from config, the same value serialize reads, so the chosen writer and
        // the encoding agree.
        if (this.config.getLevel() == 0) {
            targetWriter = this.jsonWriter;
            if (targetWriter == null) {
                return;
            }
        } else {
            targetWriter = this.protoWriter;
        }

        ((a3.f_2) targetWriter.get()).b(serialize(this.config, data));
    }
}
