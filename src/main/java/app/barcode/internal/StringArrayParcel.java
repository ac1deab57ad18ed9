/*
 * Parcelable carrying an int code and a string array, written in field-tagged form with code as
 * field 2 and names as field 3.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import app.encoding.ViewBindingFinder;

public final class StringArrayParcel extends SafeParcelable {

    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
    public int code;
    public String[] names;

    /**
     * Leaves code at 0 and names null until they are assigned.
     */
    public StringArrayParcel() {
    }

    public StringArrayParcel(int i, String[] names) {
        this.code = i;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ViewBindingFinder.beginObjectHeader(parcel, 20293);
        ViewBindingFinder.writeInt(parcel, 2, this.code);
        ViewBindingFinder.writeStringArray(parcel, 3, this.names);
        // Closes the header opened at start, so it must come after both fields are written.
        ViewBindingFinder.finishObjectHeader(parcel, start);
    }
}
