// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for datatransport's SQLiteEventStore (misnamed by the decompile): recordDropped records
// dropped events; Metadata is its event metadata; Listener its cursor function.
package app.store;

import app.metrics.DroppedEvent;

public class BarcodeDialogListener {
    public void recordDropped(int count, DroppedEvent.Reason reason, String logSource) {
    }

    public static class Metadata {
        public Metadata(String key, String value) {
        }
    }

    public interface Listener {
        Object apply(Object value);
    }
}
