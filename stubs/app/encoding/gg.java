// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// app.encoding.gg stands for an R8-merged static class; here l = coil's Bitmap.Config toSoftware()
// and c = coil's DecodeUtils.computeSizeMultiplier (Scale as its ordinal).
package app.encoding;

import android.graphics.Bitmap;

public final class gg {
    public static Bitmap.Config l(Bitmap.Config config) {
        throw new UnsupportedOperationException();
    }

    public static double c(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        throw new UnsupportedOperationException();
    }
}
