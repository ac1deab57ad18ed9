/*
 * Handles a captured sample photo. It points the view model's photo file at a file of the same
 * name in the activity's output directory and copies the capture there if that file does not exist
 * yet. It then opens the sheet for the current sample type and enables the Next button.
 */
package app.bags.callbacks;

import android.util.Log;

import com.google.android.material.button.MaterialButton;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import app.bag.details.SampleCollectionViewModel;
import app.barcode.internal.ScanSampleBinding;
import app.core.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanPhotoHandler extends Lambda implements Function2 {

    public final ScanSampleActivity activity;

    public ScanPhotoHandler(ScanSampleActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object photoFile, Object capFull) {
        File photoFrame = (File) photoFile;
        File capFullFrame = (File) capFull;

        Intrinsics.checkNotNullParameter(photoFrame, "photoFile");
        Intrinsics.checkNotNullParameter(capFullFrame, "capFullFile");

        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        SampleCollectionViewModel vm = activity.getViewModel();
        // tempImageFile serves as the output directory; an unset value throws an error naming
        // outputDirectory before anything is changed.
        File parentFile = activity.tempImageFile;
        if (parentFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
            throw null;
        }

        // Only the name is kept, so a capture named IMG_1.jpg becomes IMG_1.jpg inside the output
        // directory.
        vm.photoFile = new File(parentFile, photoFrame.getName());
        File photoFrame2 = activity.getViewModel().photoFile;
        // Move the captured photo into the output directory if it is not there yet
        if (photoFrame2 != null && !photoFrame2.exists()) {
            FileUtils fileUtils = FileUtils.INSTANCE;
            try {
                try (FileChannel source = new FileInputStream(photoFrame).getChannel();
                     FileChannel destination = new FileOutputStream(photoFrame2).getChannel()) {
                    // Copies from position 0 for the source's whole size, and try-with-resources
                    // closes both channels even when the copy fails.
                    source.transferTo(0, source.size(), destination);
                }
                // The captured file is deleted only after the copy succeeded.
                photoFrame.delete();
            } catch (IOException e) {
                Log.e("errorr--", String.valueOf(e.getMessage()));
                // On a failed copy, the view model falls back to the original capture, which has
                // not been deleted.
                vm.photoFile = photoFrame;
            }
        }

        SampleType sampleType = activity.getViewModel().getSampleType();
        // Only TUBE, CONTAINER and OTHERS open a sheet, and any other type goes straight to
        // enabling Next. A null type makes the switch throw a NullPointerException.
        switch (sampleType) {
            case TUBE:
            case CONTAINER:
                activity.showColorSelectionSheet();
                break;
            case OTHERS:
                activity.showOtherSampleSheet();
                break;
        }
        ScanSampleBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Next is enabled only after the photo file is settled and a sheet has been requested.
        binding.bottomSheetScanSample.btnNext.setEnabled(true);
        return Unit.INSTANCE;
    }
}
