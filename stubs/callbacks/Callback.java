// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// callbacks.Callback stands for an ML Kit callback holder exposing its config.
package callbacks;

public final class Callback {
    public Object config;
}
