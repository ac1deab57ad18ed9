// Stand-in for a library internal under the name that app/barcode/internal/StringArrayParcel.java extend; not run.
// safeparcel.SafeParcelable stands for Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
