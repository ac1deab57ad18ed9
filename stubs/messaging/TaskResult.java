// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for Firebase Messaging's TopicsSubscriber (queue: its pending topic operations).
package messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskResult {
    public final Queue<Object> queue = new ArrayDeque<>();
    public boolean syncScheduled;

    public void scheduleSync(long delaySeconds) {
    }
}
