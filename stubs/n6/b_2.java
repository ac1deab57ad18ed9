// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// n6.b_2 stands for Crashlytics' CrashlyticsAnalyticsListener.
package n6;

public class b_2 {
    public Object a;
    public Object b;
}
