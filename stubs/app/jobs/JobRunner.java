// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for datatransport's Uploader (store: its event store).
package app.jobs;

public class JobRunner {
    public Store store;

    public static class Store {
        public void cleanUp() {
        }
    }
}
