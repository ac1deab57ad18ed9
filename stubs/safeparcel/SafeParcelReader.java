// Stand-in for a library internal under the name that the library copies app/barcode/internal/
// BarcodeParcelCreator.java, ResultCreator.java, StringsParcelCreator.java use; only the members they
// call; not run.
// safeparcel.SafeParcelReader stands for Play services' SafeParcelReader (beginObjectHeader =
// validateObjectHeader, finishObjectHeader = ensureAtEnd, readByteArray = createByteArray,
// readTypedArray = createTypedArray, readParcelable = createParcelable).
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
    public static int beginObjectHeader(Parcel parcel) {
        throw null;
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        throw null;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        throw null;
    }

    public static int readInt(Parcel parcel, int header) {
        throw null;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        throw null;
    }

    public static String readString(Parcel parcel, int header) {
        throw null;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        throw null;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        throw null;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        throw null;
    }
}
