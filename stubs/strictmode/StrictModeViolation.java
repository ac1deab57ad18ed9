// Stand-in for androidx.fragment's strictmode Violation under the name that app/callbacks/DispatchRunnable2.kt
// and app/service/TaskRunnable.java use; only the members they call; not run.
package strictmode;

public class StrictModeViolation extends RuntimeException {
}
