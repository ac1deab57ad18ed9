// Stand-in for CodeScanner's CodeScanner (com.budiyev.android:code-scanner, not served). The real scanner decodes the
// preview frames of the hardware camera with ZXing; here the camera is the camera stand-in: a run hands a frame
// (devices.camera.FileFrameImageProxy) to CodeScannerView.onPreviewFrame, and while the preview is active the frame's
// luminance is decoded with the served ZXing core. A readable code stops the preview and goes to the decode callback
// (the real scanner's default SINGLE mode); an unreadable frame is dropped and the scanner keeps scanning.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;

public final class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** One preview frame from the camera: decoded while the preview is active; the frame is closed after. */
    void onPreviewFrame(ImageProxy frame) {
        try {
            if (!previewActive) return;
            Result result = decode(frame);
            if (result == null) return;
            // SINGLE scan mode, the real scanner's default: the preview stops at the first code.
            previewActive = false;
            DecodeCallback callback = decodeCallback;
            if (callback != null) callback.onDecoded(result);
        } finally {
            frame.close();
        }
    }

    private Result decode(ImageProxy frame) {
        // The first plane of a YUV_420_888 frame is its luminance.
        ImageProxy.PlaneProxy plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int width = frame.getWidth();
        int height = frame.getHeight();
        int rowStride = plane.getRowStride();
        byte[] data = new byte[width * height];
        for (int row = 0; row < height; row++) {
            buffer.position(row * rowStride);
            buffer.get(data, row * width, width);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))), hints);
        } catch (ReaderException notFound) {
            return null;
        }
    }
}
