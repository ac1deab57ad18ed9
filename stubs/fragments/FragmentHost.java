// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for an androidx.fragment host holding a pending step.
package fragments;

public class FragmentHost {
    public Step step;

    public static class Step {
        public void advance() {
        }
    }
}
