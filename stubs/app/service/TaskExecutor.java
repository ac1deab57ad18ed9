// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// TaskExecutor stands for a library serial executor; SerialQueue runs the next queued task.
package app.service;

public final class TaskExecutor {
    public static class SerialQueue {
        public void scheduleNext() {
        }
    }
}
