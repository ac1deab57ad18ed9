/*
 * Rebuilds a TimeRangeParcel. It reads the header's end offset, then reads fields 2 to 4 and 6 as
 * ints and field 5 as a long, skipping any other number. These numbers match
 * TimeRangeParcel.writeToParcel, so a change on one side needs the same change on the other.
 * Absent fields default to 0.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TimeRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int start = 0;
        int rangeEnd = 0;
        int step = 0;
        long duration = 0;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // No case handles field 1, so a header numbered 1 falls through to skipField.
            switch ((char) header) {
                case 2:
                    start = ParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    rangeEnd = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    step = ParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    duration = ParcelReader.readLong(parcel, header);
                    continue;
                case 6:
                    flags = ParcelReader.readInt(parcel, header);
                    continue;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields 2 to 6 feed the constructor in order: start, end, step, duration, flags.
        return new TimeRangeParcel(start, rangeEnd, step, duration, flags);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimeRangeParcel[i];
    }
}
