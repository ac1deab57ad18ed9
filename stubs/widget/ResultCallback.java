// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for a GMS result-callback holder (Listener: no member is called).
package widget;

public final class ResultCallback {
    public interface Listener {
    }
}
