package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.ImageCapture;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.customCamera.CustomCameraActivity;
import com.peldevex.common.modules.customCamera.ImageConfirmationActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.NotificationActivity;
import com.peldevex.common.ui.PinEntryEditText;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;
import com.peldevex.common.ui.intercity.shipment.ShipemntsInDetailActivity;

import java.io.File;
import java.util.ArrayList;

import app.bag.details.BagDetailsViewModel;
import app.bag.details.UploadOtherDocsTask;
import app.barcode.internal.ScanSampleBinding;
import app.capture.ImageSaveCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.core.AppHelpers;
import app.main.ViewBottomSheetFragment;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import intercity.bag.IntercityBagDetailsViewModel;
import intercity.bag.SubmitBagsCallback;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Held as Object because its concrete type depends on kind.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Stays null; kind 3 uses it as the state when the bag has no image.
        SyncState syncState = null;
        // Value kind 3 stores in bagImageFailedLive when the bag image still reads SYNC_FAILED.
        boolean bl = true;
        switch (this.kind) {
            case 13: {
                ComponentActivity cyveRiaBagDetailsActivity = (CyveRiaBagDetailsActivity)this.target;
                int n = CyveRiaBagDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cyveRiaBagDetailsActivity, "this$0");
                cyveRiaBagDetailsActivity.onBackPressed();
                return;
            }
            case 12: {
                IntercityBagSummaryActivity intercityBagSummaryActivity = (IntercityBagSummaryActivity)this.target;
                int n = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(intercityBagSummaryActivity, "this$0");
                IntercityBagDetailsViewModel viewModel = intercityBagSummaryActivity.getViewModel();
                // With shouldSubmit set, the view model shows loading and submits with a
                // SubmitBagsCallback; otherwise closeEvent is set to null, notifying its observers
                // without any submission.
                if (viewModel.shouldSubmit) {
                    viewModel.loadingLive.setValue(Boolean.TRUE);
                    viewModel.submitBags(new SubmitBagsCallback(viewModel));
                } else {
                    viewModel.closeEvent.setValue(null);
                }
                return;
            }
            case 11: {
                PinEntryEditText pinEntryEditText = (PinEntryEditText)this.target;
                int n = PinEntryEditText.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pinEntryEditText, "this$0");
                CharSequence text = pinEntryEditText.getText();
                if (text != null) {
                    // Keep the cursor at the end of the entered pin
                    pinEntryEditText.setSelection(text.length());
                }
                // The view's own clickListener, if one is set, is called after the cursor moves,
                // with the same clicked view.
                View.OnClickListener clickListener = pinEntryEditText.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            case 10: {
                ComponentActivity notificationActivity = (NotificationActivity)this.target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                notificationActivity.onBackPressed();
                return;
            }
            case 9: {
                ScanQrOrBarcodeActivity scanQrOrBarcodeActivity = (ScanQrOrBarcodeActivity)this.target;
                int n = ScanQrOrBarcodeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(scanQrOrBarcodeActivity, "this$0");
                scanQrOrBarcodeActivity.toggleFlash();
                return;
            }
            case 8: {
                CaptureBagsActivity captureBagsActivity = (CaptureBagsActivity)this.target;
                int n = CaptureBagsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(captureBagsActivity, "this$0");
                // The button is disabled before capture so repeated taps cannot start overlapping
                // captures; nothing here re-enables it, including when imageCapture is null.
                view.setEnabled(false);
                ImageCapture imageCapture = captureBagsActivity.imageCapture;
                if (imageCapture != null) {
                    File file = captureBagsActivity.outputDirectory;
                    // outputDirectory is lateinit; an unset value throws
                    // UninitializedPropertyAccessException before any file is created.
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    // The file name is the current epoch milliseconds plus .jpg, for example
                    // 12345.jpg, inside outputDirectory.
                    File file2 = new File(file, String.valueOf(System.currentTimeMillis()) + ".jpg");
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file2).build();
                    // Flash mode 2 is ImageCapture.FLASH_MODE_OFF, so this capture is taken
                    // without flash.
                    imageCapture.setFlashMode(2);
                    // The main executor delivers ImageSaveCallback on the UI thread, and the
                    // callback gets the same file the capture writes to.
                    imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(captureBagsActivity), new ImageSaveCallback(captureBagsActivity, file2));
                }
                return;
            }
            case 7: {
                ImageConfirmationActivity imageConfirmationActivity = (ImageConfirmationActivity)this.target;
                int n = ImageConfirmationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageConfirmationActivity, "this$0");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // capturedImageFile is stored as a Serializable, and VALUE holds the String "true"
                // rather than a boolean.
                bundle.putSerializable("CAPTURED_IMAGE_FILE", imageConfirmationActivity.capturedImageFile);
                bundle.putSerializable("VALUE", "true");
                intent.putExtras(bundle);
                // -1 is RESULT_OK, so the caller receives the file extras before the screen
                // finishes.
                imageConfirmationActivity.setResult(-1, intent);
                imageConfirmationActivity.finish();
                return;
            }
            case 6: {
                Activity customCameraActivity = (CustomCameraActivity)this.target;
                int n = CustomCameraActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(customCameraActivity, "this$0");
                // RESULT_CANCELED (0) with no data intent, then the camera screen closes.
                customCameraActivity.setResult(0);
                customCameraActivity.finish();
                return;
            }
            case 5: {
                VerifySamplesActivity verifySamplesActivity = (VerifySamplesActivity)this.target;
                int n = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifySamplesActivity, "this$0");
                verifySamplesActivity.submitSamples();
                return;
            }
            case 4: {
                ScanSampleActivity scanSampleActivity = (ScanSampleActivity)this.target;
                int n = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                // binding is lateinit and is re-read with a check before every use below; a read
                // before it is set throws UninitializedPropertyAccessException.
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView)binding.tvScanTitle).setText(scanSampleActivity.getResources().getString(R.string.label_scan_container));
                binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView sampleTypeImage = (AppCompatImageView)binding.imgSampleTypeView;
                Resources resources = scanSampleActivity.getResources();
                sampleTypeImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_frame, null));
                binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tubeView = (AppCompatImageView)binding.imgTubeView;
                Intrinsics.checkNotNullExpressionValue(tubeView, "binding.imgTubeView");
                // INVISIBLE (4) hides the tube image but keeps its layout space, while the sample
                // type view is made VISIBLE.
                tubeView.setVisibility(4);
                binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View sampleTypeView = (AppCompatImageView)binding.imgSampleTypeView;
                Intrinsics.checkNotNullExpressionValue(sampleTypeView, "binding.imgSampleTypeView");
                sampleTypeView.setVisibility(0);
                binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View frameView = (AppCompatImageView)binding.imgSampleTypeView;
                ViewGroup.LayoutParams layoutParams = frameView.getLayoutParams();
                // -2 is WRAP_CONTENT, so the frame image sizes to its drawable; the params are set
                // back so the change takes effect.
                layoutParams.width = -2;
                frameView.setLayoutParams(layoutParams);
                binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomSheetScanSample.btnNextTop.setEnabled(true);
                // The sample type changes to CONTAINER only after the views are updated, then the
                // prompt and icons are refreshed.
                scanSampleActivity.getViewModel().setSampleType(SampleType.CONTAINER);
                scanSampleActivity.setScanPrompt("containers");
                scanSampleActivity.updateSampleTypeIcons();
                return;
            }
            case 3: {
                BagDetailsActivity bagDetailsActivity = (BagDetailsActivity)this.target;
                int n = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bagDetailsActivity, "this$0");
                // An unchanged bag just returns the result; the connectivity check and uploads
                // happen only after edits.
                if (!bagDetailsActivity.getBagViewModel().bagChanged) {
                    bagDetailsActivity.returnBagResult();
                    return;
                }
                BagDetailsViewModel bagDetailsViewModel = bagDetailsActivity.getBagViewModel();
                // AppHelpers.enabled is read as the connectivity flag; when false the error is
                // shown and nothing is reset or uploaded.
                if (!AppHelpers.enabled) {
                    bagDetailsViewModel.showError("Internet connection is unavailable");
                    return;
                }
                Bag bag = bagDetailsViewModel.currentBag;
                // A null currentBag makes the click do nothing more after the connectivity check,
                // and no loading is shown.
                if (bag != null) {
                    bagDetailsViewModel.loadingLive.setValue(Boolean.TRUE);
                    // Failed uploads are queued again before retrying
                    Iterable etrfDocuments = bag.getEtrfDocuments();
                    // Example of the reset: states [SYNC_FAILED, SYNC_PENDING] become
                    // [SYNC_PENDING, SYNC_PENDING]; states other than SYNC_FAILED are written back
                    // unchanged.
                    ArrayList etrfResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocuments, 10));
                    for (Document document : (Iterable<Document>) etrfDocuments) {
                        document.setImageUploaded(document.isImageUploaded() == SyncState.SYNC_FAILED
                                ? SyncState.SYNC_PENDING : document.isImageUploaded());
                        etrfResults.add(Unit.INSTANCE);
                    }
                    Iterable otherDocuments = bag.getOtherDocuments();
                    ArrayList otherResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocuments, 10));
                    for (Document document : (Iterable<Document>) otherDocuments) {
                        document.setImageUploaded(document.isImageUploaded() == SyncState.SYNC_FAILED
                                ? SyncState.SYNC_PENDING : document.isImageUploaded());
                        otherResults.add(Unit.INSTANCE);
                    }
                    // The bag image gets the same SYNC_FAILED to SYNC_PENDING reset, reading its
                    // state again through getBagImage().
                    Document bagImage = bag.getBagImage();
                    if (bagImage != null) {
                        Document currentImage = bag.getBagImage();
                        SyncState newState;
                        if ((currentImage != null ? currentImage.isImageUploaded() : null)
                                == SyncState.SYNC_FAILED) {
                            newState = SyncState.SYNC_PENDING;
                        } else {
                            Document latestImage = bag.getBagImage();
                            newState = latestImage != null ? latestImage.isImageUploaded() : null;
                        }
                        bagImage.setImageUploaded(newState);
                    }
                    MutableLiveData<Boolean> bagImageFailed = bagDetailsViewModel.bagImageFailedLive;
                    Document updatedImage = bag.getBagImage();
                    // bagImageFailedLive is set true only when the image still reads SYNC_FAILED
                    // after the reset; with no image the state is null and the value is false.
                    bagImageFailed.setValue((updatedImage != null ? updatedImage.isImageUploaded() : syncState) != SyncState.SYNC_FAILED
                            ? false : bl);
                    // submitLive is set false before the upload starts.
                    bagDetailsViewModel.submitLive.setValue(Boolean.FALSE);
                    Bag refreshedBag = bagDetailsViewModel.currentBag;
                    if (refreshedBag != null) {
                        ArrayList<Document> documents = refreshedBag.getEtrfDocuments();
                        String ccCode = refreshedBag.getCcCode();
                        // checkNotNull throws NullPointerException if the bag has no CC code,
                        // after loading has already been shown.
                        Intrinsics.checkNotNull(ccCode);
                        // Only the ETRF documents are passed here, tagged "ETRF", with an
                        // UploadOtherDocsTask for this view model as the callback.
                        bagDetailsViewModel.uploadImages(documents, "ETRF", ccCode, new UploadOtherDocsTask(bagDetailsViewModel));
                    }
                }
                return;
            }
            case 2: {
                Activity handoverFeBoxListActivity = (HandoverFeBoxListActivity)this.target;
                int n = HandoverFeBoxListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(handoverFeBoxListActivity, "this$0");
                // finish() closes the box list directly, whereas kind 1 goes through
                // onBackPressed.
                handoverFeBoxListActivity.finish();
                return;
            }
            case 1: {
                ComponentActivity handoverFeBagListActivity = (HandoverFeBagListActivity)this.target;
                int n = HandoverFeBagListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(handoverFeBagListActivity, "this$0");
                handoverFeBagListActivity.onBackPressed();
                return;
            }
            default: {
                // Kinds outside 0 to 13 land here.
                ComponentActivity shipmentsInDetailActivity = (ShipemntsInDetailActivity)this.target;
                Intrinsics.checkNotNullParameter(shipmentsInDetailActivity, "this$0");
                shipmentsInDetailActivity.onBackPressed();
                return;
            }
            case 0: 
        }
        // Kind 0 exits the switch through its empty case and dismisses the bottom sheet passed as
        // target.
        BottomSheetDialogFragment sheet = (ViewBottomSheetFragment)this.target;
        int n = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(sheet, "$sheet");
        sheet.dismiss();
    }

    /**
     * Nothing ties target to kind here; a mismatch fails only when a click arrives.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
