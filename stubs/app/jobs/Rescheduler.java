// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for datatransport's WorkInitializer (store: event store, scheduler: work scheduler).
package app.jobs;

import app.transport.DeliveryContext;
import java.util.Collections;

public class Rescheduler {
    public Store store;
    public Scheduler scheduler;

    public static class Store {
        public Iterable<DeliveryContext> loadActiveContexts() {
            return Collections.emptyList();
        }
    }

    public static class Scheduler {
        public void schedule(DeliveryContext context, int attempt) {
        }
    }
}
