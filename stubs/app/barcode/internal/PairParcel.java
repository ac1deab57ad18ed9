// Stand-in for a library internal under the name that app/barcode/internal/PairParcelCreator.java builds; only what it uses; not run.
// app.barcode.internal.PairParcel stands for an ML Kit barcode SafeParcelable sub-record (two strings).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcel implements Parcelable {
    public final String first;
    public final String second;

    public PairParcel(String first, String second) {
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
