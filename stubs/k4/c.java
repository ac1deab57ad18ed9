// Stand-in for an obfuscated library internal (R8 name) that the copies in app/dynamite call; not run.
// k4.c stands for Play services' internal Parcel helper (c = writeStrongInterface).
package k4;

import android.os.IInterface;
import android.os.Parcel;

public final class c {
    public static void c(Parcel parcel, IInterface value) {
        throw null;
    }
}
