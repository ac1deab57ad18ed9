// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only what it uses; not run.
// app.barcode.internal.BarcodeType stands for the ML Kit barcode detector kind (bundled = thick, unbundled = thin).
package app.barcode.internal;

public enum BarcodeType {
    TYPE_THICK,
    TYPE_THIN
}
