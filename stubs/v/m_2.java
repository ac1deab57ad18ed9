// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// v.m_2 stands for CameraX's ProcessingNode; a_2 is its in-memory image callback.
package v;

import androidx.camera.core.ImageProxy;

public class m_2 {
    public a_2 b() {
        throw new UnsupportedOperationException();
    }

    public interface a_2 {
        void a(ImageProxy image);
    }
}
