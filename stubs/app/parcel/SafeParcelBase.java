// Stand-in for a library internal under the name that app/barcode/internal/ParcelRecordText.java, TimeRangeParcel.java extend; not run.
// app.parcel.SafeParcelBase stands for Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package app.parcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
