/*
 * Runs ML Kit barcode scanning on CameraX analysis frames and adds accepted sample codes to the
 * ScanSampleActivity view model. analyze turns each frame into an InputImage with its rotation and
 * starts a scan task. onSuccess walks the returned barcodes, strips a symbology prefix, checks
 * each value against a pattern and appends matches to the view model's samples.
 */
package app.bags.callbacks;

import android.media.Image;
import android.util.Log;

import app.callbacks.CallbackDispatcher2;
import app.callbacks.ScanCallbacks;
import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class plays two roles: analyze reads a camera frame and onSuccess receives the barcode list. Each frame
 * creates a fresh instance for the result.
 */
public final class SampleBarcodeAnalyzer implements ImageAnalysis.Analyzer, OnSuccessListener<List<Barcode>> {
    public final ScanSampleActivity this$0;

    @Override
    public final void onSuccess(List<Barcode> obj) {
        ScanSampleActivity scanSampleActivity = this.this$0;
        List<Barcode> list = obj;
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Each barcode is checked on its own and a null raw value is skipped. No duplicate check
        // is made here, so a code that matches in several frames is passed to samples.add each
        // time.
        for (Barcode barcode : list) {
            String rawValue = barcode.getRawValue();
            if (rawValue != null) {
                // Drop a Code 128 symbology identifier prefix
                if (StringsKt.startsWith(rawValue, "]C1", false) || StringsKt.startsWith(rawValue, "]C0", false)) {
                    // Example: "]C1123456789" loses its first three characters and becomes
                    // "123456789".
                    rawValue = rawValue.substring(3);
                    Intrinsics.checkNotNullExpressionValue(rawValue, "this as java.lang.String).substring(startIndex)");
                }
                Log.d("Barcode", rawValue);
                // Nine digits, optionally followed by one of F/P
                Pattern compile = Pattern.compile("(^\\d{9}+[FPfp]{1}$)|(^\\d{9}$)");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                if (compile.matcher(rawValue).matches()) {
                    Log.d("Barcode Added", rawValue);
                    scanSampleActivity.getViewModel().samples.add(rawValue);
                }
            }
        }
    }

    @Override
    @OptIn(markerClass = ExperimentalGetImage.class)
    public final void analyze(ImageProxy imageProxy) {
        ScanSampleActivity scanSampleActivity = this.this$0;
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
        // A new scanner client is made for every frame; the last completion listener closes it
        // once the task ends.
        BarcodeScanner scanner = BarcodeScanning.getClient();
        Image image = imageProxy.getImage();
        // getImage may return null; checkNotNull then throws before any scan task starts.
        Intrinsics.checkNotNull(image);
        InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        Task task = scanner.process(inputImage);
        task.addOnSuccessListener(new SampleBarcodeAnalyzer(scanSampleActivity));
        task.addOnFailureListener(ScanCallbacks.FAILURE_LISTENER);
        // Completion listeners run after success and after failure alike, so CallbackDispatcher2
        // gets the frame proxy and the scanner is closed whatever the scan result.
        task.addOnCompleteListener(new CallbackDispatcher2(imageProxy, 19));
        task.addOnCompleteListener(completed -> scanner.close());
    }

    public SampleBarcodeAnalyzer(ScanSampleActivity scanSampleActivity) {
        this.this$0 = scanSampleActivity;
    }
}
