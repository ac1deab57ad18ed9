// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for firebase-components' OptionalProvider (NOT_SET: the empty marker).
package providers;

import inject.Deferred;

public class LazyProvider {
    public static final Object NOT_SET = new Object();
    public Object state = NOT_SET;
    public Deferred.DeferredHandler callback;
}
