// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for Crashlytics' deferred native-component holder callback.
package app.inject;

public final class ProviderHolder {
    public interface ProviderCallback {
        void onCrashlyticsReady(ProviderValue componentProvider);
    }
}
