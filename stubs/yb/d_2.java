// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// yb.d_2 stands for kotlinx.coroutines' internal ContextScope: a CoroutineScope over the context p.
// The app's scopes are made through it, so it works as the real one does.
package yb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements CoroutineScope {
    public final CoroutineContext p;

    public d_2(CoroutineContext context) {
        this.p = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return p;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + p + ')';
    }
}
