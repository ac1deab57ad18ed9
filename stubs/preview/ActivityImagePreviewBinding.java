// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// preview.ActivityImagePreviewBinding stands for an ML Kit telemetry stats builder (an app view binding name reused by R8); the same R8 holder
// as binding.ActivityImagePreviewBinding, which app/barcode/internal/TripleHolder.java takes.
package preview;

public final class ActivityImagePreviewBinding extends binding.ActivityImagePreviewBinding {
    public int count;
    public Object config;
    public Object summary;
}
