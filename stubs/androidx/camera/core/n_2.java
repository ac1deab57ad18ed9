// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// androidx.camera.core.n_2 stands for CameraX's MetadataImageReader (a: lock, d: closed, i: pending
// images by timestamp, m: match images with metadata).
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final Object a = new Object();
    public boolean d;
    public final Map<Long, ImageProxy> i = new HashMap<>();

    public void m() {
    }
}
