// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for Play services' TaskCompletionSource (not served here).
package tasks;

public class TaskResultSource<T> {
    public void setResult(T result) {
    }

    public void setException(Exception exception) {
    }
}
