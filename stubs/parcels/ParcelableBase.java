// Stand-in for a library internal under the name that app/encoding/ItemListParcel.java extend; not run.
// parcels.ParcelableBase stands for Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package parcels;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
