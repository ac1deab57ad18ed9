// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// i1_2 stands for camera-camera2's CaptureSessionRepository.
package app.callbacks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class i1_2 {
    public final Object b = new Object();
    public final Set<b2_2> c = new LinkedHashSet<>();
    public final Set<b2_2> d = new LinkedHashSet<>();
}
