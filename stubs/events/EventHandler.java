// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for a Firebase components event handler.
package events;

public interface EventHandler {
    void handle(Event event);
}
