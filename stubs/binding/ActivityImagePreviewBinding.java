// Stand-in for a library internal under the name that app/barcode/internal/TripleHolder.java uses; only what it uses; not run.
// binding.ActivityImagePreviewBinding stands for an R8-merged three-slot holder of ML Kit telemetry (the name of an app view binding reused by R8).
package binding;

public class ActivityImagePreviewBinding {
    public Object first;
    public Object second;
    public Object third;
}
