// Stand-in for a library internal under the name that app/barcode/internal/BarcodeDetectorProxy.java uses; only what it uses; not run.
// app.barcode.internal.Barcode stands for the ML Kit native detector's SafeParcelable barcode result, read through its CREATOR.
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode implements Parcelable {
    public static final Parcelable.Creator<Barcode> CREATOR = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
