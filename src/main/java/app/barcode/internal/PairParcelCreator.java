/*
 * Rebuilds a PairParcel from a parcel by reading tagged fields until the end position, keeping
 * string fields 1 and 2 and passing any other header to x3.b_2.r.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = x3.b_2.s(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = (char) header;
            // If a field id appears twice, the later value wins, and a field that never appears
            // leaves its string null.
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
        return new PairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds size null entries.
        return new PairParcel[size];
    }
}
