/*
 * Rebuilds a ParcelRecordText from an int at field 2 and strings at fields 3, 4 and 5. It skips
 * any other ids, then checks that reading stopped at the end given by the header.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int number = 0;
        String fifth = null;
        String fourth = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields may arrive in any order, and absent ones keep 0 or null.
            char field = (char) readInt;
            if (field == 2) {
                number = ParcelReader.readInt(parcel, readInt);
            } else if (field == 3) {
                third = ParcelReader.readString(parcel, readInt);
            } else if (field == 4) {
                fourth = ParcelReader.readString(parcel, readInt);
            } else if (field != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                fifth = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments are passed in id order 2, 3, 4, 5, whatever order the fields were read in.
        return new ParcelRecordText(number, third, fourth, fifth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecordText[size];
    }
}
