// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for an androidx.fragment host.
package host;

public class FragmentHost {
    public HostController.Callback controllerCallback;
}
