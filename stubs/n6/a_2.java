// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// n6.a_2 stands for Crashlytics' AnalyticsDeferredProxy (Firebase is not served here).
package n6;

import java.util.ArrayList;

public class a_2 {
    public ArrayList<Object> c = new ArrayList<>();
    public Object a;
    public Object b;
}
