// Stand-in for a library internal under the name that app/barcode/internal/NativeBarcodeDetectorCreatorProxy.java
// uses; not run.
// app.barcode.internal.DetectorOptions stands for ML Kit's SafeParcelable barcode detector options.
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectorOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
