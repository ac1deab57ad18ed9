package app.bags.callbacks;

import android.media.Image;
import android.util.Log;

import app.callbacks.CallbackDispatcher2;
import app.callbacks.StaticCallbacks;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.util.List;
import java.util.regex.Pattern;

import m4.l2_2;
import ub.i_2;

/**
 * One class plays two roles: e analyzes a camera frame and b receives the barcode list. Each frame
 * creates a fresh instance for the result.
 */
public final class SampleBarcodeAnalyzer implements androidx.camera.core.e_2.a_2, b5.f_2 {
    public final ScanSampleActivity this$0;

    @Override
    public final void b(Object obj) {
        ScanSampleActivity scanSampleActivity = this.this$0;
        List<k8.a_2> list = (List) obj;
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        l2_2.i(scanSampleActivity, "this$0");
        l2_2.h(list, "it");
        for (k8.a_2 barcode : list) {
            String rawValue = barcode.a.b();
            if (rawValue != null) {
                // Drop a Code 128 symbology identifier prefix
                if (i_2.F(rawValue, "]C1", false) || i_2.F(rawValue, "]C0", false)) {
                    // Both accepted prefixes are three characters long, so this removes exactly
                    // the prefix. For example, "]C1123456789" becomes "123456789".
                    rawValue = rawValue.substring(3);
                    l2_2.h(rawValue, "this as java.lang.String).substring(startIndex)");
                }
                Log.d("Barcode", rawValue);
                // Nine digits, optionally followed by one of F/P
                Pattern compile = Pattern.compile("(^\\d{9}+[FPfp]{1}$)|(^\\d{9}$)");
                l2_2.h(compile, "compile(pattern)");
                if (compile.matcher(rawValue).matches()) {
                    Log.d("Barcode Added", rawValue);
                    // Only values matching the pattern reach samples; other codes are logged and
                    // dropped.
                    scanSampleActivity.getViewModel().samples.add(rawValue);
                }
            }
        }
    }

    @Override
    public final void e(androidx.camera.core.l_2 imageProxy) {
        ScanSampleActivity scanSampleActivity = this.this$0;
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        l2_2.i(scanSampleActivity, "this$0");
        i8.a_2 scanner = a6.e_2.n();
        Image image = ((androidx.camera.core.d_2) imageProxy).c0();
        l2_2.e(image);
        n8.a_2 inputImage = n8.a_2.a(image, ((u.v0) imageProxy).t.a());
        b5.j_2 task = ((BarcodeScannerImpl) scanner).a(inputImage);
        // Results are processed on the same activity; failures go to the shared listener instead.
        task.f(new SampleBarcodeAnalyzer(scanSampleActivity));
        task.d(StaticCallbacks.SCAN_FAILURE_LISTENER);
        task.b(new CallbackDispatcher2(imageProxy, 19));
    }

    public SampleBarcodeAnalyzer(ScanSampleActivity scanSampleActivity) {
        this.this$0 = scanSampleActivity;
    }
}
