// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for com.google.firebase.inject.Provider (Firebase is not served here).
package app.inject;

public interface ProviderValue {
    Object get();
}
