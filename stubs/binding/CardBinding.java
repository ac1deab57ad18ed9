// Stand-in for a library internal under the name that app/barcode/internal/DetectionConfig.java uses; only what it uses; not run.
// binding.CardBinding stands for an ML Kit telemetry config builder (an app view binding name reused by R8).
package binding;

public final class CardBinding {
    public Object header;
    public Object flag;
    public Object metadata;
    public Object pointsList;
    public Object values;
}
