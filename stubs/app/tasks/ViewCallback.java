// Stand-in for a datatransport callback (SynchronizationGuard.CriticalSection: onRelease = execute)
// under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; not run.
package app.tasks;

public interface ViewCallback {
    Object onRelease();
}
