// Stand-in for a library internal under the name that app/barcode/internal/StringPairCreator.java builds; only what it uses; not run.
// app.barcode.internal.StringPair stands for an ML Kit barcode SafeParcelable sub-record (two strings).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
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
