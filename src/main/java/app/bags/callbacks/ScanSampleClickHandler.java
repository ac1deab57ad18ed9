package app.bags.callbacks;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.dialogs.DialogUtils;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.io.File;

import m4.l2_2;
import nb.p_2;

/**
 * One listener serves several views of ScanSampleActivity, and switching_field picks the action. 0
 * asks to exit, 1 opens OtherSampleActivity through otherSampleLauncher, and any other value
 * starts a scan.
 */
public final class ScanSampleClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final ScanSampleActivity this$0;

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        switch (switching_field) {
            case 0: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                l2_2.i(scanSampleActivity, str);
                scanSampleActivity.confirmExit();
                return;
            }
            case 1: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                l2_2.i(scanSampleActivity, str);
                scanSampleActivity.otherSampleLauncher.a(new Intent(scanSampleActivity, OtherSampleActivity.class));
                return;
            }
            default: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                l2_2.i(scanSampleActivity, str);
                // A tap during a running scan does nothing, so repeated taps cannot start
                // overlapping captures.
                if (!scanSampleActivity.getViewModel().isSampleInProgress) {
                    // 9.5 is the bag's maximum capacity
                    if (!(scanSampleActivity.getViewModel().getTotalVolume() >= 9.5)) {
                        // This is set before any delayed work is posted, so a second tap inside
                        // the 200 ms delay is ignored.
                        scanSampleActivity.getViewModel().isSampleInProgress = true;
                        scanSampleActivity.showLoader("Scanning in progress, please do not remove the sample");
                        scanSampleActivity.handler.postDelayed(new ColorScanTask(scanSampleActivity), 200L);
                        ScanPhotoHandler scanPhotoHandler = new ScanPhotoHandler(scanSampleActivity);
                        // Both files share one millisecond timestamp so they can be paired later.
                        // For example, 1234 gives 1234_pixel.jpg and 1234_cap.jpg.
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        p_2 pixelFileRef = new p_2();
                        File outputDirectory = scanSampleActivity.tempImageFile;
                        // str is reused so that a null tempImageFile is reported as
                        // "outputDirectory".
                        str = "outputDirectory";
                        if (outputDirectory != null) {
                            pixelFileRef.p = new File(outputDirectory, androidx.activity.n_2.b(timestamp, "_pixel.jpg"));
                            outputDirectory = scanSampleActivity.tempImageFile;
                            if (outputDirectory != null) {
                                File file = new File(outputDirectory, androidx.activity.n_2.b(timestamp, "_cap.jpg"));
                                ContentValues contentValues = new ContentValues();
                                // The MediaStore entry takes its display name from the pixel file,
                                // not from the capture file.
                                contentValues.put("_display_name", ((File) pixelFileRef.p).getName());
                                contentValues.put("mime_type", "image/jpeg");
                                androidx.camera.core.h_2.n_2 outputOptions = new androidx.camera.core.h_2.n_2(null, scanSampleActivity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                androidx.camera.core.h_2 imageAnalysis = scanSampleActivity.imageAnalysis;
                                if (imageAnalysis != null) {
                                    imageAnalysis.I(!scanSampleActivity.shouldStartCamera ? 2 : 1);
                                }
                                imageAnalysis = scanSampleActivity.imageAnalysis;
                                if (imageAnalysis != null) {
                                    // SampleImageSaver gets both the pixel file reference and the
                                    // capture file, so both images are handled from one saved
                                    // result.
                                    imageAnalysis.K(outputOptions, x0.a_2.b(scanSampleActivity), new SampleImageSaver(pixelFileRef, scanSampleActivity, scanPhotoHandler, file));
                                }
                                return;
                            }
                        }
                        l2_2.o(str);
                        throw null;
                    }
                    // 3888 marks the arguments left at their defaults
                    DialogUtils.buildDialog(scanSampleActivity, "Warning", "Max capacity of the bag is reached , please create a new bag",
                            new View[0], null, null, "Ok", new ScanSampleCancelLambda(scanSampleActivity), null, null, null, null, 3888).show();
                    return;
                }
                return;
            }
        }
    }

    /**
     * i selects the action, as described for switching_field.
     */
    public ScanSampleClickHandler(ScanSampleActivity scanSampleActivity, int i) {
        this.switching_field = i;
        this.this$0 = scanSampleActivity;
    }
}
