// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// p6.c stands for Crashlytics' CrashlyticsOriginAnalyticsEventLogger.
package p6;

public class c {
    public c(r7.c logger) {
    }
}
