/*
 * Rebuilds a TeleporterHolder by reading fields from the header up to its end position, and keeps
 * field 1 as a BitmapTeleporter parcelable.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import parcels.ParcelReader;

public final class TeleporterHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // This stays null when field 1 is absent, so the holder is then built around null.
        BitmapTeleporter bitmapTeleporter = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header. The char cast keeps its low 16 bits, which are
            // compared with the field number.
            int header = parcel.readInt();
            // Only field 1 is read; every other field is skipped.
            if (((char) header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                // If field 1 appears more than once, the later teleporter replaces the earlier
                // one.
                bitmapTeleporter = ParcelReader.readParcelable(parcel, header, BitmapTeleporter.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new TeleporterHolder(bitmapTeleporter);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TeleporterHolder[i];
    }
}
