// Stand-in for a library internal under the name that the library copies in app/barcode/internal and
// app/encoding call; only the members they call; not run.
// app.encoding.ViewBindingFinder stands for an R8-merged static class: Play services' SafeParcelWriter
// (begin*/finish* = beginObjectHeader/finishObjectHeader, write*) and ContextCompat.checkSelfPermission.
package app.encoding;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class ViewBindingFinder {
    public static int beginObject(Parcel parcel, int id) {
        throw null;
    }

    public static int beginHeader(Parcel parcel, int id) {
        throw null;
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        throw null;
    }

    public static void finishObject(Parcel parcel, int start) {
        throw null;
    }

    public static void finishHeader(Parcel parcel, int start) {
        throw null;
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        throw null;
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        throw null;
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        throw null;
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        throw null;
    }

    public static void writeString(Parcel parcel, int id, String value) {
        throw null;
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        throw null;
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        throw null;
    }

    public static int checkSelfPermission(Context context, String permission) {
        throw null;
    }
}
