// Stand-in for a library internal under the name that app/encoding/LogEventWriter.java uses; only the
// members it uses; not run.
// app.encoding.LogEventData stands for an ML Kit firelog event (a ScanMarker): its details message and the
// builder of the logged record.
package app.encoding;

public final class LogEventData implements ScanMarker {
    public q4.g7_2 details;
    public i3.b_2 builder;
}
