// Stand-in for com.google.firebase.inject.Provider under its R8 name j7.b_2 (Firebase is not served
// here), as app/callbacks/DispatchRunnable.kt and CallbackDispatcher2.kt call it; not run.
package j7;

public interface b_2 {
    Object get();
}
