// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/DispatchRunnable.kt names; only the members it calls; not run.
// v.h_2 stands for a CameraX ImagePipeline callback holder.
package v;

public final class h_2 {
    public Object b;
}
