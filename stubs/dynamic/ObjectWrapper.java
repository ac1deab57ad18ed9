// Stand-in for a library internal under the name that app/barcode/internal/NativeBarcodeDetectorCreatorProxy.java
// uses; not run.
// dynamic.ObjectWrapper stands for Play services' ObjectWrapper (an IObjectWrapper; no member used).
package dynamic;

public abstract class ObjectWrapper implements Wrapper {
}
