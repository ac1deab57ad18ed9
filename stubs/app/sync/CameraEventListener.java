// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for a CameraX listener interface (no member is called).
package app.sync;

public final class CameraEventListener {
    public interface Listener {
    }
}
