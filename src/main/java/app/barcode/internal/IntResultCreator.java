/*
 * Rebuilds an IntResult by scanning a parcel's tagged fields up to the end given by the header.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class IntResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each field header. Only id 1 is read and all
            // others are skipped, so a parcel without it yields 0.
            if (((char) readInt) != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                value = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new IntResult(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntResult[size];
    }
}
