// Stand-in for a library internal under the name that app/barcode/internal/IdentifiedPair.java uses; only what it uses; not run.
// pairs.PairBuilder stands for an ML Kit telemetry builder (key + index).
package pairs;

public final class PairBuilder {
    public Object key;
    public Object index;
}
