// Stand-in for a library internal under the name that app/barcode/internal/BarcodeRequest.java uses; not run.
// app.barcode.internal.BarcodeRequestCreator stands for the SafeParcelable creator of BarcodeRequest (a SafeParcelReader loop).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeRequestCreator implements Parcelable.Creator<BarcodeRequest> {
    @Override
    public BarcodeRequest createFromParcel(Parcel parcel) {
        throw null;
    }

    @Override
    public BarcodeRequest[] newArray(int size) {
        return new BarcodeRequest[size];
    }
}
