/*
 * Reads a StringsData from a parcel in field-tagged form. After the object header gives the end
 * position, tagged fields are read until that end, string fields 2 through 15 are stored, and any
 * other id is skipped. The fourteen strings go to the StringsData constructor in id order, so
 * field2 is the first argument. A missing field stays null, and a repeated id keeps its last
 * value.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class StringsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.beginObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        // Stops at the end offset from the header, so bytes of a following object are not read.
        while (parcel.dataPosition() < validate) {
            int p = parcel.readInt();
            // Casting to char keeps the low 16 bits of the tag as the field id.
            switch ((char) p) {
                case 2:
                    field2 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 3:
                    field3 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 4:
                    field4 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 5:
                    field5 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 6:
                    field6 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 7:
                    field7 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 8:
                    field8 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 9:
                    field9 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 10:
                    field10 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 11:
                    field11 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 12:
                    field12 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 13:
                    field13 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 14:
                    field14 = SafeParcelReader.readString(parcel, p);
                    continue;
                case 15:
                    field15 = SafeParcelReader.readString(parcel, p);
                    continue;
                default:
                    // Id 1 has no case, so it is skipped here like any unknown id. The break only
                    // leaves the switch, and the loop goes on.
                    SafeParcelReader.skipUnknownField(parcel, p);
                    break;
            }
        }
        // Runs after the last field, once the read position has reached the end offset.
        SafeParcelReader.finishObjectHeader(parcel, validate);
        return new StringsData(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of StringsData, matching what createFromParcel returns.
        return new StringsData[i];
    }
}
