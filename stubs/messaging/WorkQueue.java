// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for Firebase Messaging's WithinAppServiceConnection queue (Closer: its wake-lock release).
package messaging;

public final class WorkQueue {
    public static class Closer {
        public void release() {
        }
    }
}
