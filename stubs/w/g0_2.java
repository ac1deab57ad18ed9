// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// w.g0_2 stands for CameraX's DeferrableSurface (a: its lock, d: its termination completer).
package w;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class g0_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<?> d;
}
