/*
 * Parcelable wrapper for one int, written as field 1 inside a single object header and read back
 * by IntResultCreator.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ViewBindingFinder;
import parcel.ParcelableBase;

public final class IntResult extends ParcelableBase {
    public static final Parcelable.Creator<IntResult> CREATOR = new IntResultCreator();
    public final int value;

    public IntResult(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewBindingFinder.beginObject(parcel, 20293);
        ViewBindingFinder.writeInt(parcel, 1, this.value);
        ViewBindingFinder.finishObject(parcel, header);
    }
}
