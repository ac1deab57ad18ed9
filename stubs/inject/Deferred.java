// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for com.google.firebase.inject.Deferred (Firebase is not served here).
package inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(ProviderValue provider);
    }
}
