// Stand-in for a library internal under the name that app/barcode/internal/ResultCreator.java builds; only what it uses; not run.
// app.barcode.internal.Result stands for an ML Kit SafeParcelable record (an int and a flag).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class Result implements Parcelable {
    public final int i;
    public final boolean flag;

    public Result(int i, boolean flag) {
        this.i = i;
        this.flag = flag;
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
