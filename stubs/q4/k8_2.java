// Stand-in for an ML Kit/CameraX R8 outline (q4.k8_2) that app/callbacks/DispatchRunnable.kt calls
// (c(): a main-thread check); not run.
package q4;

public final class k8_2 {
    public static void c() {
    }
}
