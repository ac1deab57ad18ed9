// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for androidx.fragment's FragmentStrictMode and its Policy.
package strictmode;

public final class StrictModeChecker {
    public static class StrictModePolicy {
        public ViolationListener violationListener;
    }

    public interface ViolationListener {
        void onViolation();
    }
}
