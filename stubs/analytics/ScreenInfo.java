// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; not run.
// analytics.ScreenInfo stands for Firebase Analytics' measurement screen info (screen name and class;
// no member used).
package analytics;

public final class ScreenInfo {
}
