// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// g0.b_2 stands for the R8 lambda of PreviewStreamStateObserver that waits for a capture result.
package g0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.List;

public final class b_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public b_2(Object observer, Object camera, List<?> callbacks, int kind) {
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        throw new UnsupportedOperationException();
    }
}
