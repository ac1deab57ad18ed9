/*
 * Compression step meant to run repeatedly: each compress call lowers the quality by a fixed step
 * and rewrites the image, and accepts reports done once the file fits the byte limit or enough
 * attempts have passed.
 */
package app.compress;

import android.graphics.Bitmap;

import java.io.File;

import imaging.ImageUtils;

public final class IterativeCompressor implements ImageCompressor {
    public final long maxBytes;
    public final int maxAttempts = 5;
    public final int minQuality = 10;
    public final int qualityStep;

    public int attempts = 0;

    public IterativeCompressor(long maxBytes, int qualityStep) {
        this.maxBytes = maxBytes;
        this.qualityStep = qualityStep;
    }

    @Override
    public final File compress(File imageFile) {
        attempts++;
        // With a step of 20, the first call gives 80, the fourth gives 20, and from the fifth on
        // the value is clamped up to 10.
        int quality = 100 - attempts * qualityStep;
        quality = quality >= minQuality ? quality : minQuality;

        Bitmap bitmap = ImageUtils.loadBitmap(imageFile);
        File compressed = ImageUtils.writeBitmap(imageFile, bitmap, ImageUtils.compressFormat(imageFile), quality);

        return compressed;
    }

    @Override
    public final boolean accepts(File imageFile) {
        // attempts only grows inside compress, so the attempt cap works only if accepts is checked
        // between calls.
        return imageFile.length() <= maxBytes || attempts >= maxAttempts;
    }
}
