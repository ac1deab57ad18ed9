// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common, not served): holds the camera frame or bitmap
// that the barcode stand-in decodes.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {
    private final Image mediaImage;
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, Bitmap bitmap, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, null, rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(null, bitmap, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
