// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// androidx.camera.lifecycle.c stands for ProcessCameraProvider's internal singleton holder (g: the
// shared instance; e: its CameraX source; f: its context).
package androidx.camera.lifecycle;

import android.content.Context;

public final class c {
    public static final c g = new c();
    public base.CameraProviderSource e;
    public Context f;
}
