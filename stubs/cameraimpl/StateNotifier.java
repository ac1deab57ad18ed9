// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for a CameraX state-observable notifier.
package cameraimpl;

public class StateNotifier {
    public Target target;

    public static class Entry {
    }

    public static class Target {
        public void dispatch(Entry entry) {
        }
    }
}
