// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// g1_2 stands for camera-camera2's CaptureSession (a: lock, l: state ordinal, g: pending config).
package app.callbacks;

public class g1_2 {
    public final Object a = new Object();
    public int l;
    public Object g;

    public void m(Object sessionConfig) {
    }
}
