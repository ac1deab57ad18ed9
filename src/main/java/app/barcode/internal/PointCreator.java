/*
 * Rebuilds a Coordinates pair of doubles by scanning tagged fields up to the end given by the
 * header, then checking the end position.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class PointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        double first = 0.0d;
        double second = 0.0d;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();

            // The id is the low 16 bits of the field header. Ids 2 and 3 hold the first and second
            // doubles, other ids are skipped, and a missing double stays 0.0.
            char field = (char) readInt;
            if (field == 2) {
                first = ParcelReader.readDouble(parcel, readInt);
            } else if (field != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                second = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Coordinates(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Coordinates[size];
    }
}
