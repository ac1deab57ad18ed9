// Stand-in for a library internal under the name that app/barcode/internal/PointCreator.java builds; only what it uses; not run.
// app.barcode.internal.Coordinates stands for an ML Kit SafeParcelable record (a point: two doubles).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class Coordinates implements Parcelable {
    public final double first;
    public final double second;

    public Coordinates(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
