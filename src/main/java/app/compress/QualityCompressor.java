/*
 * Single-pass compression step: compress rewrites the image once at the fixed quality and sets a
 * flag, so accepts is false before that first call and true after it.
 */
package app.compress;

import android.graphics.Bitmap;

import java.io.File;

import imaging.ImageUtils;

public final class QualityCompressor implements ImageCompressor {
    public boolean compressed;
    public final int quality;

    public QualityCompressor(int quality) {
        this.quality = quality;
    }

    @Override
    public final File compress(File imageFile) {

        Bitmap bitmap = ImageUtils.loadBitmap(imageFile);
        File compressed = ImageUtils.writeBitmap(imageFile,bitmap, ImageUtils.compressFormat(imageFile),quality);

        this.compressed = true;

        return compressed;
    }

    @Override
    public final boolean accepts(File imageFile) {
        return compressed;
    }
}
