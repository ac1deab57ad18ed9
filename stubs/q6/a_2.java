// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// q6.a_2 stands for a Crashlytics breadcrumb event.
package q6;

public class a_2 {
}
