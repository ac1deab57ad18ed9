// Stand-in for a library internal under the name that app/barcode/internal/StringArrayParcel.java uses; not run.
// app.barcode.internal.StringArrayParcelCreator stands for the SafeParcelable creator of StringArrayParcel (a SafeParcelReader loop).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelCreator implements Parcelable.Creator<StringArrayParcel> {
    @Override
    public StringArrayParcel createFromParcel(Parcel parcel) {
        throw null;
    }

    @Override
    public StringArrayParcel[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
