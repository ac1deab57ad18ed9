/*
 * Rebuilds a PayloadParcel from a parcel. createFromParcel reads the header to find where the
 * object ends, then loops over fields. Each field starts with an int header whose field number
 * picks the target: 1 metadata, 2 and 3 strings, 4, 5 and 7 typed arrays, 6 a string array.
 * Unknown numbers are skipped. Fields missing from the parcel stay null, and a repeated number
 * keeps its last value.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Creator for {@link PayloadParcel}.
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        MetadataParcel metadata = null;
        String tid = null;
        String stringTypeId = null;
        ItemParcel[] items = null;
        EntryParcel[] dependencies = null;
        String[] directDependencies = null;
        ExtraParcel[] segments = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00080002 selects case
            // 2, while the full header still goes to the readers.
            switch ((char) header) {
                case 1: {
                    metadata = ParcelReader.readParcelable(parcel, header, MetadataParcel.CREATOR);
                    continue;
                }
                case 2: {
                    tid = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    stringTypeId = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    items = ParcelReader.readTypedArray(parcel, header, ItemParcel.CREATOR);
                    continue;
                }
                case 5: {
                    dependencies = ParcelReader.readTypedArray(parcel, header, EntryParcel.CREATOR);
                    continue;
                }
                case 6: {
                    directDependencies = ParcelReader.readStringArray(parcel, header);
                    continue;
                }
                case 7: {
                    segments = ParcelReader.readTypedArray(parcel, header, ExtraParcel.CREATOR);
                    continue;
                }
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The seven values go to PayloadParcel in field-number order, 1 through 7, and any of them
        // may be null.
        return new PayloadParcel(metadata, tid, stringTypeId, items, dependencies, directDependencies, segments);
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays made by this creator hold PayloadParcel, matching the type createFromParcel
        // returns.
        return new PayloadParcel[i];
    }
}
