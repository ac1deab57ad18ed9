// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// y2.c stands for coil's internal Utils (a = the valid bitmap configs, f = Dimension.toPx(scale)).
package y2;

import android.graphics.Bitmap;

public final class c {
    public static Bitmap.Config[] a;

    public static int f(Object dimension, int scale) {
        throw new UnsupportedOperationException();
    }
}
