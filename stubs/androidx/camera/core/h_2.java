// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// androidx.camera.core.h_2 is ImageCapture's R8 name; this holder only carries the nested
// internal listener type j_2.b_2 that no public class exposes.
package androidx.camera.core;

public final class h_2 {
    public static final class j_2 {
        public interface b_2 {
        }
    }
}
