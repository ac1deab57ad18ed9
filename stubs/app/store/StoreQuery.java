// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for a datatransport SQLiteEventStore query step.
package app.store;

public class StoreQuery {
    public Object execute() {
        throw new UnsupportedOperationException();
    }
}
