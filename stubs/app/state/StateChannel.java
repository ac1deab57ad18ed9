// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for a CameraX state-observable listener interface (no member is called).
package app.state;

public final class StateChannel {
    public interface Listener {
    }
}
