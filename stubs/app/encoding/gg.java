// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// app.encoding.gg stands for an R8-merged static class; here l = coil's Bitmap.Config toSoftware()
// and c = coil's DecodeUtils.computeSizeMultiplier (Scale as its ordinal); C, v, w, z, x, F =
// Play services' SafeParcelWriter (beginObjectHeader, writeParcelable, writeString, writeTypedArray,
// writeStringArray, finishObjectHeader), as app/barcode/internal/PayloadParcel.java calls them.
package app.encoding;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class gg {
    public static Bitmap.Config l(Bitmap.Config config) {
        throw new UnsupportedOperationException();
    }

    public static double c(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        throw new UnsupportedOperationException();
    }

    public static int C(Parcel parcel, int id) {
        throw new UnsupportedOperationException();
    }

    public static void v(Parcel parcel, int id, Parcelable value, int flags) {
        throw new UnsupportedOperationException();
    }

    public static void w(Parcel parcel, int id, String value) {
        throw new UnsupportedOperationException();
    }

    public static void z(Parcel parcel, int id, Parcelable[] values, int flags) {
        throw new UnsupportedOperationException();
    }

    public static void x(Parcel parcel, int id, String[] values) {
        throw new UnsupportedOperationException();
    }

    public static void F(Parcel parcel, int start) {
        throw new UnsupportedOperationException();
    }
}
