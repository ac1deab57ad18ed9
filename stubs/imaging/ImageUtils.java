// Stand-in for a library internal under the name that the copies in app/compress call; not run.
// imaging.ImageUtils stands for Compressor's UtilKt (loadBitmap, compressFormat, writeBitmap = overWrite,
// prepareBitmap = determineImageRotation) and hands on to the served one.
package imaging;

import android.graphics.Bitmap;
import id.zelory.compressor.UtilKt;
import java.io.File;

public final class ImageUtils {
    public static Bitmap loadBitmap(File imageFile) {
        return UtilKt.loadBitmap(imageFile);
    }

    public static Bitmap.CompressFormat compressFormat(File imageFile) {
        return UtilKt.compressFormat(imageFile);
    }

    public static File writeBitmap(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return UtilKt.overWrite(imageFile, bitmap, format, quality);
    }

    public static Bitmap prepareBitmap(File imageFile, Bitmap bitmap) {
        return UtilKt.determineImageRotation(imageFile, bitmap);
    }
}
