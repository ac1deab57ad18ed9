/*
 * Downscaling compression step that reads only the image's size, picks a power-of-two sample size,
 * decodes the image shrunk by that factor and rewrites it in the given format and quality. One
 * call is enough, since the flag set at the end makes accepts true from then on.
 */
package app.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import imaging.ImageUtils;

public final class SampledCompressor implements ImageCompressor {
    public final int maxWidth;
    public final int maxHeight;
    public final Bitmap.CompressFormat format;
    public final int quality;

    public boolean compressed = false;

    public SampledCompressor(int maxWidth, int maxHeight,
                             Bitmap.CompressFormat format, int quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public final File compress(File imageFile) {
        // read only the image bounds first
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize;
        // An image already within both limits is decoded at full size.
        if (height <= maxHeight && width <= maxWidth) {
            sampleSize = 1;
        } else {
            int halfHeight = height / 2;
            // A 4000x3000 image with 1000x1000 limits halves to 2000x1500. The loop moves to
            // sample size 2, then stops because 1500/2 falls below 1000, so the decode comes out
            // at 2000x1500.
            int halfWidth = width / 2;
            // largest power of two that keeps both sides at or above the limits
            for (sampleSize = 1; halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth; sampleSize *= 2) {}
        }
        options.inSampleSize = sampleSize;
        // The bounds-only flag must be cleared, or this second decode would again read just the
        // size and return no pixels.
        options.inJustDecodeBounds = false;
        Bitmap sampled = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        File result = ImageUtils.writeBitmap(imageFile, ImageUtils.prepareBitmap(imageFile, sampled), format, quality);

        compressed = true;

        return result;
    }

    @Override
    public final boolean accepts(File imageFile) {
        return compressed;
    }
}
