// Stand-in for a library internal under the name that app/barcode/internal/IdentifiedPair.java uses; only what it uses; not run.
// app.barcode.internal.Identifier stands for an ML Kit telemetry id value (no member used).
package app.barcode.internal;

public final class Identifier {
}
