// Stand-in for a library internal under the name that app/barcode/internal/PayloadParcel.java (R8 name) extend; not run.
// x3.a_2 stands for Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package x3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
