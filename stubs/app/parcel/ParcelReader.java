// Stand-in for a library internal under the name that the library copies app/barcode/internal/RecordCreator.java app/barcode/internal/StringRecordCreator.java app/barcode/internal/TimeRangeCreator.java use; only the
// members they call; not run.
// app.parcel.ParcelReader stands for Play services' SafeParcelReader (readHeader = validateObjectHeader,
// skipField = skipUnknownField, readParcelable = createParcelable, readTypedArray = createTypedArray,
// readTypedList = createTypedList, readStringArray = createStringArray, checkEnd/ensureAtEnd =
// ensureAtEnd; enforceNoDataAvail = the binder stub helper of the same name).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ParcelReader {
    public static int readHeader(Parcel parcel) {
        throw null;
    }

    public static void skipField(Parcel parcel, int header) {
        throw null;
    }

    public static int readInt(Parcel parcel, int header) {
        throw null;
    }

    public static long readLong(Parcel parcel, int header) {
        throw null;
    }

    public static double readDouble(Parcel parcel, int header) {
        throw null;
    }

    public static String readString(Parcel parcel, int header) {
        throw null;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        throw null;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        throw null;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        throw null;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        throw null;
    }

    public static void checkEnd(Parcel parcel, int end) {
        throw null;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        throw null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        throw null;
    }
}
