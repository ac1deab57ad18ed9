// Stand-in for a library internal under the name that app/encoding/ItemListParcel.java calls; only the
// members it calls; not run.
// app.encoding.ParcelWriter stands for Play services' SafeParcelWriter (beginObjectHeader,
// writeTypedList, finishObjectHeader).
package app.encoding;

import android.os.Parcel;
import java.util.List;

public final class ParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        throw null;
    }

    public static void writeTypedList(Parcel parcel, int id, List list) {
        throw null;
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        throw null;
    }
}
