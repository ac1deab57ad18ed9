/*
 * Rebuilds a StringPair from a parcel by reading tagged fields up to the end position, keeping
 * string fields 1 and 2 and passing any other header to x3.b_2.r.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = x3.b_2.s(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = (char) header;
            // For example, a header of 0x00030002 casts to 2 and fills second; a repeated id
            // overwrites its earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    x3.b_2.r(parcel, header);
                } else {
                    second = x3.b_2.e(parcel, header);
                }
            } else {
                first = x3.b_2.e(parcel, header);
            }
        }
        x3.b_2.j(parcel, end);
        // A field that is missing from the parcel stays null in the result.
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds size null entries.
        return new StringPair[size];
    }
}
