// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// j7.a_2 stands for com.google.firebase.inject.Deferred; a_3 is its DeferredHandler.
package j7;

public interface a_2 {
    interface a_3 {
        void f(b_2 provider);
    }
}
