// Stand-in for a library internal under the name that app/barcode/internal/BarcodeDetectorProxy.java
// uses; not run.
// dynamic.Wrapper stands for Play services' IObjectWrapper (a binder interface; no member used).
package dynamic;

import android.os.IInterface;

public interface Wrapper extends IInterface {
}
