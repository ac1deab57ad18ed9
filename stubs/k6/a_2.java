// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// k6.a_2 stands for Firebase's AnalyticsConnector.
package k6;

public interface a_2 {
    Object c(String origin, Object listener);
}
