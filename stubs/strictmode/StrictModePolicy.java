// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for androidx.fragment's FragmentStrictMode.Policy (INSTANCE: the lax policy).
package strictmode;

public final class StrictModePolicy {
    public static final StrictModePolicy INSTANCE = new StrictModePolicy();
}
