// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// p6.d_2 stands for Crashlytics' BreadcrumbAnalyticsEventReceiver.
package p6;

public class d_2 {
    public void a(q6.a_2 event) {
    }
}
