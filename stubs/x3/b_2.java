// Stand-in for an obfuscated library internal (R8 name) that app/barcode/internal/PairParcelCreator.java
// and StringPairCreator.java call; only the members they call; not run.
// x3.b_2 stands for Play services' SafeParcelReader (s = validateObjectHeader, r = skipUnknownField,
// e = createString, j = ensureAtEnd).
package x3;

import android.os.Parcel;

public final class b_2 {
    public static int s(Parcel parcel) {
        throw null;
    }

    public static void r(Parcel parcel, int header) {
        throw null;
    }

    public static String e(Parcel parcel, int header) {
        throw null;
    }

    public static void j(Parcel parcel, int end) {
        throw null;
    }
}
