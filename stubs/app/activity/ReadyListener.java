// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under the name that
// app.service.DelegateInitializer (an unreferenced copy of AppCompat's start-up listener) implements.
package app.activity;

public interface ReadyListener {
    void onReady();
}
