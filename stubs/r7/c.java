// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// r7.c stands for Crashlytics' BlockingAnalyticsEventLogger.
package r7;

public class c {
    public c(k6.a_2 connector) {
    }
}
