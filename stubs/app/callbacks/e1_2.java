// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// e1_2 stands for an R8-merged CameraX lambda (a Function; kind selects the body).
package app.callbacks;

import androidx.arch.core.util.Function;

public final class e1_2 implements Function<Object, Object> {
    public e1_2(Object target, int kind) {
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException();
    }
}
