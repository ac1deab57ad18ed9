// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit.vision.barcode, not served). The client decodes the
// frame's pixels with the served ZXing core (com.google.zxing) instead of the on-device detector; a frame without
// a readable code gives an empty list, as ML Kit does.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    private static final class ZxingBarcodeScanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            try {
                LuminanceSource source = luminance(image);
                if (source == null) return Tasks.forResult(new ArrayList<>());
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                List<Barcode> found = new ArrayList<>();
                try {
                    Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                    found.add(new Barcode(result.getText(), format(result.getBarcodeFormat())));
                } catch (ReaderException notFound) {
                    // ZXing's detector misses about one QR code in a hundred that fills the frame (ML Kit reads
                    // them): such a frame is read once more as a code alone in the picture.
                    hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                    try {
                        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                        found.add(new Barcode(result.getText(), format(result.getBarcodeFormat())));
                    } catch (ReaderException stillNotFound) {
                        // No readable code in this frame.
                    }
                }
                return Tasks.forResult(found);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
        }
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        Image media = image.getMediaImage();
        if (media == null) return null;
        // The first plane of a YUV_420_888 frame is its luminance.
        Image.Plane plane = media.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int width = media.getWidth();
        int height = media.getHeight();
        int rowStride = plane.getRowStride();
        byte[] data = new byte[width * height];
        for (int row = 0; row < height; row++) {
            buffer.position(row * rowStride);
            buffer.get(data, row * width, width);
        }
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    private static int format(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case ITF: return Barcode.FORMAT_ITF;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }
}
