// Stand-in for a library internal under the name that app/barcode/internal/ParcelableOptions.java uses; not run.
// app.barcode.internal.ParcelableOptionsCreator stands for the SafeParcelable creator of ParcelableOptions (a SafeParcelReader loop).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptionsCreator implements Parcelable.Creator<ParcelableOptions> {
    @Override
    public ParcelableOptions createFromParcel(Parcel parcel) {
        throw null;
    }

    @Override
    public ParcelableOptions[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
