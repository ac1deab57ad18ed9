/*
 * Rebuilds an ItemListParcel by reading fields from the header up to its end position, and keeps
 * field 1 as a typed list of TeleporterHolder objects.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class ItemListParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // This stays null when field 1 is absent, so the result can then hold a null list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header. The char cast keeps its low 16 bits, which are
            // compared with the field number.
            int header = parcel.readInt();
            // Only field 1 is read; every other field is skipped.
            if (((char) header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                // If field 1 appears more than once, the later list replaces the earlier one.
                arrayList = ParcelReader.readTypedList(parcel, header, TeleporterHolder.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ItemListParcel(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ItemListParcel[i];
    }
}
