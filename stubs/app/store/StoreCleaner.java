// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for datatransport's event-store cleanup step.
package app.store;

public class StoreCleaner {
    public Object clean() {
        throw new UnsupportedOperationException();
    }
}
