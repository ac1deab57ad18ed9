// Stand-in for a library internal under the name that app/barcode/internal/BarcodeRequest.java, IntResult.java, ParcelableOptions.java extend; not run.
// parcel.ParcelableBase stands for Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
