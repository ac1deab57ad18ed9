// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for androidx.fragment's FragmentHostCallback controller.
package host;

public final class HostController {
    public interface Callback {
        void notifyChanged();
    }
}
