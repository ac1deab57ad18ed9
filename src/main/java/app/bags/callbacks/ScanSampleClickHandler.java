/*
 * A click listener for ScanSampleActivity whose case code picks the action. Code 0 asks to confirm
 * exit, code 1 launches OtherSampleActivity through the activity's result launcher, and any other
 * code starts a sample photo capture. A capture runs only when no sample is in progress and the
 * bag volume is below 9.5. It sets the in-progress flag, shows a loader, posts a ColorScanTask and
 * asks the capture use case to save a JPEG. It hands the result to SampleImageSaver together with
 * a ScanPhotoHandler; at capacity a warning dialog is shown instead.
 */
package app.bags.callbacks;

import androidx.camera.core.ImageCapture;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.dialogs.DialogUtils;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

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
                Intrinsics.checkNotNullParameter(scanSampleActivity, str);
                scanSampleActivity.confirmExit();
                return;
            }
            case 1: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, str);
                scanSampleActivity.onOtherSampleActivity.launch(new Intent(scanSampleActivity, OtherSampleActivity.class));
                return;
            }
            default: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, str);
                // Once this flag is set just below, further taps return silently until something
                // clears it.
                if (!scanSampleActivity.getViewModel().isSampleInProgress) {
                    // 9.5 is the bag's maximum capacity
                    if (!(scanSampleActivity.getViewModel().getTotalVolume() >= 9.5)) {
                        scanSampleActivity.getViewModel().isSampleInProgress = true;
                        scanSampleActivity.showLoader("Scanning in progress, please do not remove the sample");
                        // ColorScanTask runs 200 ms later on the activity's handler, separately
                        // from the capture callback below.
                        scanSampleActivity.getHandler().postDelayed(new ColorScanTask(scanSampleActivity), 200L);
                        ScanPhotoHandler scanPhotoHandler = new ScanPhotoHandler(scanSampleActivity);
                        // One timestamp t names both files, t_pixel.jpg and t_cap.jpg, which ties
                        // the pair together.
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        // The pixel file is held in a Ref.ObjectRef that SampleImageSaver
                        // receives, so it reads the file through the same shared reference.
                        Ref.ObjectRef pixelFileRef = new Ref.ObjectRef();
                        File outputDirectory = scanSampleActivity.tempImageFile;
                        str = "outputDirectory";
                        // tempImageFile is read twice; if it is null either time, control falls
                        // through to the uninitialized-property exception for outputDirectory.
                        if (outputDirectory != null) {
                            pixelFileRef.element = new File(outputDirectory, timestamp + "_pixel.jpg");
                            outputDirectory = scanSampleActivity.tempImageFile;
                            if (outputDirectory != null) {
                                File file = new File(outputDirectory, timestamp + "_cap.jpg");
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_display_name", ((File) pixelFileRef.element).getName());
                                contentValues.put("mime_type", "image/jpeg");
                                // The photo is saved through MediaStore into external images, with
                                // the pixel file's name as display name. The pixel and cap File
                                // objects are only passed on to SampleImageSaver.
                                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(scanSampleActivity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build();
                                ImageCapture imageAnalysis = scanSampleActivity.captureUseCase;
                                if (imageAnalysis != null) {
                                    // In CameraX, flash mode 1 is FLASH_MODE_ON and 2 is
                                    // FLASH_MODE_OFF, so the flash fires only when
                                    // shouldStartCamera is true.
                                    imageAnalysis.setFlashMode(!scanSampleActivity.shouldStartCamera ? 2 : 1);
                                }
                                imageAnalysis = scanSampleActivity.captureUseCase;
                                if (imageAnalysis != null) {
                                    // The save result is delivered on the main thread through the
                                    // main executor.
                                    imageAnalysis.takePicture(outputOptions, ContextCompat.getMainExecutor(scanSampleActivity), new SampleImageSaver(pixelFileRef, scanSampleActivity, scanPhotoHandler, file));
                                }
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // 3888 marks the arguments left at their defaults
                    DialogUtils.createCustomDialog(scanSampleActivity, "Warning", "Max capacity of the bag is reached , please create a new bag",
                            new View[0], false, true, "Ok", new ScanSampleCancelLambda(scanSampleActivity), null, null, null, null).show();
                    return;
                }
                return;
            }
        }
    }

    public ScanSampleClickHandler(ScanSampleActivity scanSampleActivity, int i) {
        this.switching_field = i;
        this.this$0 = scanSampleActivity;
    }
}
