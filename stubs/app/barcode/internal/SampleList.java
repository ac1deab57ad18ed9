// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.SampleList stands for the list of recorded durations of one event key (a shaded Guava multimap).
package app.barcode.internal;

public final class SampleList {
}
