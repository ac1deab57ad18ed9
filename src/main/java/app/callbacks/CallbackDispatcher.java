/*
 * Routes many unrelated framework callbacks through one class: each instance pairs a target object
 * with an integer type, and each interface method casts target to the class it expects, picking a
 * branch by type where it has several. A type value means different things in different methods,
 * so it only makes sense together with the callback the instance is registered as; type 0, for
 * example, feeds a ZSL image buffer in onImageAvailable but stores a release completer in
 * attachCompleter. Single-branch methods such as onSuccess, onClose and onComplete ignore type.
 * The cases cover camera image delivery, future completers, SQLite cursors, Crashlytics tasks,
 * barcode scan results and activity results from several screens.
 */
package app.callbacks;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Preconditions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.TwoFingerPanListener;
import com.here.sdk.mapview.MapView;
import com.here.sdk.mapview.MapViewInternalHsdk;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.wajahatkarim3.easyvalidation.core.Validator;
import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.arch.LifecycleCallback;
import app.utils.LabIdsKt;
import app.camera2.WaitForStartSession;
import app.chains.FutureLinks;
import com.google.common.util.concurrent.ListenableFuture;
import app.control.ListenerDispatcher;
import app.dialogs.DialogUtils;
import app.crash.CrashReport;
import app.ui.listeners.HistoryFilterClickListener;
import app.history.CyveriaHistoryAdapter;
import app.inject.ProviderHolder;
import app.inject.ProviderValue;
import app.jobs.JobRunner;
import app.jobs.Rescheduler;
import app.lifecycle.SavedStateHolder;
import app.messaging.ServiceIntents;
import app.metrics.DroppedEvent;
import app.pipeline.ImageSink;
import app.reporting.CrashlyticsHolder;
import app.reporting.NativeComponent;
import app.bag.details.SampleCollectionViewModel;
import app.capture.ScanEntryConfirmAction;
import actions.RescanAction;
import app.state.StateChannel;
import app.store.BarcodeDialogListener;
import dialogbinding.BarcodeDialogBinding;
import app.store.StoreCleaner;
import app.store.StoreQuery;
import app.support.CrashLogger;
import app.sync.CameraEventListener;
import app.tasks.ViewCallback;
import kotlin.text.StringsKt;
import app.transport.DeliveryContext;
import app.ui.binding.SearchHeaderBinding;

public final class CallbackDispatcher
    implements CallbackToFutureAdapter.Resolver,
        WaitForStartSession.Listener,
        LifecycleCallback,
        CameraEventListener.Listener,
        BarcodeDialogListener.Listener,
        Continuation,
        ProviderHolder.ProviderCallback,
        ViewCallback,
        OnCompleteListener,
        MapViewInternalHsdk.TakeScreenshotCallback,
        SearchView.OnCloseListener,
        TwoFingerPanListener,
        ActivityResultCallback,
        OnSuccessListener,
        StateChannel.Listener,
        ImageReaderProxy.OnImageAvailableListener {
  /**
   * Picks the branch inside the multi-case callbacks; it is never validated, so an unlisted value
   * falls into that method's default case and its cast.
   */
  public final int type;
  /**
   * Object the callback acts on; its runtime class must match what the selected branch casts to,
   * or the first callback throws ClassCastException.
   */
  public final Object target;

  public CallbackDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onImageAvailable(ImageReaderProxy imageSource) {
    switch (type) {
      case 0:
        {
          // Type 0 keeps only the newest frame, since acquireLatestImage discards older queued
          // images; a null result means nothing was ready and is skipped rather than enqueued.
          ZslController zslController = (ZslController) target;
          try {
            ImageProxy image = imageSource.acquireLatestImage();
            if (image != null) {
              zslController.imageRingBuffer.enqueue(image);
            }
          } catch (IllegalStateException e) {
            // The exception is logged, not rethrown, so the callback returns normally and the
            // image source can keep calling back.
            Logger.e(
                "ZslControlImpl",
                androidx.activity.e_2
                    .c("Failed to acquire latest image IllegalStateException = ")
                    .append(e.getMessage())
                    .toString());
          }
          return;
        }
      case 1:
        {
          CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
          try {
            ImageProxy image = imageSource.acquireLatestImage();
            if (image != null) {
              // set returns false when the future is already completed or cancelled; the image
              // then has no owner, so it is closed here to free its slot in the reader.
              if (!completer.set(image)) {
                image.close();
              }
            } else {
              // An empty source fails the future instead of leaving it pending forever.
              completer.setException(new IllegalStateException("Unable to acquire image"));
            }
          } catch (IllegalStateException e) {
            completer.setException(e);
          }
          return;
        }
      case 2:
        {
          androidx.camera.core.n_2 reader = (androidx.camera.core.n_2) target;
          synchronized (reader.a) {
            if (!reader.d) {
              // count caps the images read in one callback at getMaxImages; with a maximum of 4,
              // at most four images are taken even if more are queued.
              int count = 0;
              ImageProxy image;
              // Drain images until the source is empty or the maximum image count is reached.
              do {
                image = null;
                try {
                  image = imageSource.acquireNextImage();
                } catch (IllegalStateException e) {
                  Logger.e("MetadataImageReader", "Failed to acquire next image.", e);
                  // Inside a do-while, continue jumps to the while test, where image is still
                  // null, so a failed acquire ends the loop instead of retrying.
                  continue;
                }
                if (image == null) {
                  // A null image means the source is empty; continue reaches the while test with
                  // image null and the loop stops.
                  continue;
                }
                count++;
                // Each image is stored under its capture timestamp before the target's follow-up
                // call runs.
                reader.i.put(image.getImageInfo().getTimestamp(), image);
                reader.m();
              } while (image != null && count < imageSource.getMaxImages());
            }
          }
          return;
        }
      default:
        {
          // Any other type treats the target as an image sink; acquireNextImage must return an
          // image here, and requireNonNull turns a null into a NullPointerException.
          ImageSink imageSink = (ImageSink) target;
          ImageProxy image = imageSource.acquireNextImage();
          Objects.requireNonNull(image);
          // checkMainThread throws when called off the main thread, so this branch must be
          // delivered on it.
          Threads.checkMainThread();
          // Images that arrive before a consumer is set are queued in pendingImages instead of
          // being dropped.
          if (imageSink.consumer == null) {
            imageSink.pendingImages.add(image);
          } else {
            imageSink.process(image);
          }
          return;
        }
    }
  }

  @Override
  public final Object apply(Object t) {
    switch (type) {
      case 6:
        {
          // Type 6 ignores t entirely.
          androidx.camera.view.a_2 controller = (androidx.camera.view.a_2) target;
          controller.a(PreviewView.StreamState.STREAMING);
          return null;
        }
      case 7:
        {
          // The target is the SQL text, and t must be a SQLiteDatabase.
          String statement = (String) target;
          ((SQLiteDatabase) t).execSQL(statement);
          return null;
        }
      case 12:
        {
          // Type 12 groups cursor rows by event id: column 0 is the id, columns 1 and 2 form one
          // metadata entry. Rows (5,a,b) and (5,c,d) give map entry 5 holding both pairs; the set
          // is created on the first row for an id and reused for later rows.
          Map metadataByEvent = (Map) target;
          Cursor cursor = (Cursor) t;
          while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // eventId is autoboxed to Long for both get and put, so lookups match the keys this
            // loop inserts.
            Set metadata = (Set) metadataByEvent.get(eventId);
            if (metadata == null) {
              metadata = new HashSet<>();
              metadataByEvent.put(eventId, metadata);
            }
            metadata.add(
                new BarcodeDialogListener.Metadata(cursor.getString(1), cursor.getString(2)));
          }
          return null;
        }
      default:
        {
          // Each row carries a drop count in column 0 and a log source in column 1, and is
          // recorded as dropped for reaching the retry limit.
          BarcodeDialogListener store = (BarcodeDialogListener) target;
          Cursor cursor = (Cursor) t;
          while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
          }
          return null;
        }
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    // Runs whatever the type: target is cast to the scan activity and obj to the list of barcodes
    // found in one detection.
    ScanQrOrBarcodeActivity activity = (ScanQrOrBarcodeActivity) target;
    Iterable barcodes = (List) obj;
    for (Barcode scannedBarcode : (Iterable<Barcode>) barcodes) {
      String value = scannedBarcode.getRawValue();
      // Barcodes without a raw value are skipped entirely, with no warning shown.
      if (value != null) {
        if (activity.isFromLabIdScan()) {
          // Lab-id scans are normalized instead of having a prefix stripped; otherwise "]C1ABC123"
          // becomes "ABC123".
          value = LabIdsKt.normalizeLabId(value);
        } else if (StringsKt.startsWith(value, "]C1", false)
            || StringsKt.startsWith(value, "]C0", false)) {
          // Drop the leading symbology identifier.
          value = value.substring(3);
        }
        boolean barcodeScan = activity.isBarcodeScanner;
        boolean masterShipmentScan = activity.isMasterShipmentBarcode;
        Boolean shipmentScan = activity.isShipmentBarcode;
        boolean cyveRiaScan = activity.isBarcodeType;
        boolean labIdScan = activity.isFromLabIdScan();
        boolean matches;
        // Pattern choice, checked in order: master shipment gives L plus 10 digits; shipment gives
        // 14 alphanumerics or exactly 10; Cyveria gives L plus 10 digits; lab id gives 9 digits
        // not starting with 0; anything else LP plus 12 digits, H plus 8 digits, or L plus 10
        // digits. So L0123456789 passes the bag pattern, and 012345678 fails the lab-id one.
        if (barcodeScan) {
          String regex;
          if (!masterShipmentScan) {
            // shipmentScan is a boxed Boolean; Objects.equals counts null as not a shipment scan
            // instead of failing on unboxing.
            if (Objects.equals(shipmentScan, Boolean.TRUE)) {
              regex = "(^^[a-zA-Z0-9]{14})|(^[a-zA-Z0-9]{10}$)";
            } else if (!cyveRiaScan) {
              regex =
                  labIdScan
                      ? "^[1-9][0-9]{8}$"
                      : "(^[Ll]{1}[Pp]{1}\\d{12})|(^[Hh]{1}\\d{8})|(^[Ll]{1}\\d{10})";
            } else {
              regex = "(^[Ll]{1}\\d{10})";
            }
          } else {
            regex = "(^[Ll]{1}\\d{10})";
          }
          Pattern pattern = Pattern.compile(regex);
          // matches() requires the whole value to fit one alternative, so a 15-character
          // alphanumeric fails the 14-character shipment alternative.
          matches = pattern.matcher(value).matches();
        } else {
          // Scans that are not barcode scans only need a length between 6 and 36 characters; their
          // content is not checked.
          Validator validator = new Validator(value);
          validator.minLength(6, null);
          validator.maxLength(36, null);
          matches = validator.check();
        }
        // Analysis is switched off before the result is handled, whether or not the value matched.
        activity.setAnalyzerActive(false);
        if (matches) {
          if (activity.isBarcodeScanner) {
            // Let the user confirm or edit the scanned id before returning it.
            if (!activity.isFinishing()) {
              BarcodeDialogBinding inputBinding =
                  BarcodeDialogBinding.inflate(activity.getLayoutInflater());
              ((TextInputEditText) inputBinding.etInput)
                  .setInputType(activity.isFromLabIdScan() ? 2 : 1);
              boolean cyveRia = activity.isBarcodeType;
              // Edit field length: 11 for Cyveria or master shipment ids, 9 for a plain lab-id
              // scan, 14 otherwise, which covers shipment and bag ids.
              int maxLength = 14;
              if (!cyveRia && !activity.isMasterShipmentBarcode) {
                if (!activity.isShipmentBarcode && activity.isFromLabIdScan()) {
                  maxLength = 9;
                }
              } else {
                maxLength = 11;
              }
              ((TextInputEditText) inputBinding.etInput)
                  .setFilters(
                      !activity.isBarcodeScanner && !activity.isFromLabIdScan()
                          ? new InputFilter[] {new InputFilter.LengthFilter(36)}
                          : new InputFilter[] {
                            new InputFilter.LengthFilter(maxLength), new InputFilter.AllCaps()
                          });
              ((TextInputLayout) inputBinding.tilInput)
                  .setHint(activity.getString(R.string.enter_barcode_no));
              ((TextInputEditText) inputBinding.etInput).setText(value);
              // The title follows the flags in priority order: Cyveria master box, master
              // shipment, shipment, lab id, then bag.
              DialogUtils.createCustomDialog(
                      activity,
                      activity.isBarcodeType
                          ? "Confirm Master Box Id"
                          : activity.isMasterShipmentBarcode
                              ? "Confirm Master Shipment Id"
                              : activity.isShipmentBarcode
                                  ? "Confirm Shipment Id"
                                  : activity.isFromLabIdScan() ? "Confirm Lab Id" : "Confirm Bag Id",
                      null,
                      new View[] {inputBinding.getRoot()},
                      false,
                      true,
                      "Continue",
                      new ScanEntryConfirmAction(inputBinding, activity),
                      "Retake",
                      new RescanAction(activity),
                      null,
                      null)
                  .show();
            }
            // Nothing is returned to the caller here; the dialog's Continue and Retake buttons
            // decide what happens, and any remaining barcodes in the list are still processed.
            continue;
          }
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          // Scan types 1 and 2 return the value under CAPTURE_ETRF_LAB_ID and all others under
          // CAPTURE_QR; the scan type is sent back too, so the caller can tell them apart.
          String resultKey =
              activity.getFromScanType() != 1 && activity.getFromScanType() != 2
                  ? "CAPTURE_QR"
                  : "CAPTURE_ETRF_LAB_ID";
          if (activity.isBarcodeScanner) {
            // Locale.ROOT keeps upper-casing the same on every device locale.
            value = value.toUpperCase(Locale.ROOT);
          }
          bundle.putString(resultKey, value);
          bundle.putInt("from_scan_type", activity.getFromScanType());
          intent.putExtras(bundle);
          // -1 is Activity.RESULT_OK.
          activity.setResult(-1, intent);
          activity.finish();
          continue;
        }
        // Only values that failed their pattern or length check reach this warning.
        if (!activity.isFinishing()) {
          activity.showInvalidCodeWarning("", Boolean.FALSE);
        }
      }
    }
  }

  @Override
  public void onActivityResult(Object o) {
    int type = this.type;
    switch (type) {
      case 23:
        {
          ScanSampleActivity activity = (ScanSampleActivity) target;
          ActivityResult result = (ActivityResult) o;
          // With RESULT_OK and data, the screen switches to other-sample mode only when the extras
          // carry a non-null OTHER_SAMPLE; OK without data or sample changes nothing, and any
          // other result code restores the tube layout.
          if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
              SampleCollectionViewModel viewModel = activity.getViewModel();
              Bundle bundleExtra = data.getExtras();
              viewModel.otherSample =
                  (OtherSample)
                      (bundleExtra != null ? bundleExtra.getSerializable("OTHER_SAMPLE") : null);
              if (activity.getViewModel().otherSample != null) {
                ((AppCompatTextView) activity.binding.tvScanTitle)
                    .setText(activity.getResources().getString(R.string.label_scan_others));
                activity.getViewModel().setSampleType(SampleType.OTHERS);
                AppCompatImageView sampleTypeImage =
                    (AppCompatImageView) activity.binding.imgSampleTypeView;
                Resources resources = activity.getResources();
                sampleTypeImage.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_frame, null));
                View tubeView = (AppCompatImageView) activity.binding.imgTubeView;
                // 4 is View.INVISIBLE, which hides the tube image but keeps its space; 0 below is
                // View.VISIBLE.
                tubeView.setVisibility(4);
                View sampleTypeView = (AppCompatImageView) activity.binding.imgSampleTypeView;
                sampleTypeView.setVisibility(0);
                View resizedView = (AppCompatImageView) activity.binding.imgSampleTypeView;
                ViewGroup.LayoutParams layoutParams = resizedView.getLayoutParams();
                // -2 is WRAP_CONTENT, so the frame drawable sets the view's width.
                layoutParams.width = -2;
                resizedView.setLayoutParams(layoutParams);
                activity.binding.bottomSheetScanSample.btnNextTop.setEnabled(false);
                activity.setScanPrompt("other");
                activity.updateSampleTypeIcons();
              }
            }
          } else {
            activity.showTubeLayout();
          }
          return;
        }
      case 26:
        {
          IntercityBagSummaryActivity activity = (IntercityBagSummaryActivity) target;
          ActivityResult result = (ActivityResult) o;
          // Only RESULT_OK carrying a CAPTURE_QR string goes on to the master-box photo capture; a
          // cancelled or empty scan does nothing.
          if (result.getResultCode() == -1) {
            String qrCode = null;
            Intent data = result.getData();
            if (data != null) {
              qrCode = data.getStringExtra("CAPTURE_QR");
            }
            if (qrCode != null) {
              Intent intent = new Intent(activity, CaptureBagsActivity.class);
              intent.putExtra("CAPTURE_MASTER_BOX_IMAGE", true);
              intent.putExtra("CAPTURE_QR", qrCode);
              intent.putExtra("ACTIVITY_TITLE", "Take Master Box Picture");
              activity.pickLauncher.launch(intent);
            }
          }
          return;
        }
      default:
        {
          IntercityTransportModeActivity activity = (IntercityTransportModeActivity) target;
          ActivityResult result = (ActivityResult) o;
          if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // isBoxCapture picks which list gets the new Document, and that list is
            // redrawn in full.
            if (activity.isBoxCapture) {
              // A result without an intent still adds a Document, with a null image URL.
              Document document =
                  new Document(
                      data != null ? data.getStringExtra("BAG_IMG_URL") : null, null, null);
              activity.getViewModel().getBoxDocuments().add(document);
              activity.updateOtherDocuments(activity.getViewModel().getBoxDocuments());
            } else {
              Document document =
                  new Document(
                      data != null ? data.getStringExtra("BAG_IMG_URL") : null, null, null);
              activity.getViewModel().wayBillDocuments.add(document);
              activity.updateWayBillDocuments(activity.getViewModel().wayBillDocuments);
            }
          }
          return;
        }
    }
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    // The object each case returns becomes the description of the created future, which
    // CallbackToFutureAdapter includes in its toString.
    int type = this.type;
    switch (type) {
      case 0:
        {
          SessionHandle session = (SessionHandle) target;
          // Holding the lock makes the null check and the assignment one step, so a second release
          // attempt fails checkState instead of replacing the first completer.
          synchronized (session.lock) {
            Preconditions.checkState(
                session.releaseCompleter == null, "Release completer expected to be null");
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
          }
        }
      case 2:
        {
          WaitForStartSession session = (WaitForStartSession) target;
          session.startCompleter = completer;
          return "WaitForRepeatingRequestStart[" + session + "]";
        }
      case 3:
        {
          ListenerDispatcher dispatcher = (ListenerDispatcher) target;
          // The completer is not completed here; it goes, with type 8, to a runnable posted on the
          // dispatcher's executor.
          dispatcher.executor.execute(new RunnableDispatcher(dispatcher, completer, 8));
          return "clearCaptureRequestOptions";
        }
      case 4:
        {
          ListenableFuture future = (ListenableFuture) target;
          FutureLinks.propagate(false, future, completer, CameraXExecutors.directExecutor());
          return "nonCancellationPropagating[" + future + "]";
        }
      default:
        ((SurfaceOutputHandle) target).closeCompleter = completer;
        return "SurfaceOutputImpl close future complete";
    }
  }

  @Override
  public Object onRelease() {
    // Types 8 and 10 return the target's own result; type 9 and the default return null.
    switch (type) {
      case 8:
        return ((StoreQuery) target).execute();
      case 9:
        ((JobRunner) target).store.cleanUp();
        return null;
      case 10:
        return ((StoreCleaner) target).clean();
      default:
        {
          Rescheduler rescheduler = (Rescheduler) target;
          // Each active delivery context is rescheduled, passing 1 as the second argument.
          for (DeliveryContext context : rescheduler.store.loadActiveContexts()) {
            rescheduler.scheduler.schedule(context, 1);
          }
          return null;
        }
    }
  }

  @Override
  public void onCrashlyticsReady(ProviderValue componentProvider) {
    CrashlyticsHolder holder = (CrashlyticsHolder) target;
    // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for that tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    holder.nativeComponent.set((NativeComponent) componentProvider.get());
  }

  @Override
  public final Object then(Task completedTask) {
    switch (type) {
      case 16:
        {
          boolean sent;
          // Type 16 returns a Boolean telling whether the report was enqueued; deleting its file
          // afterwards is best effort, and a failed delete only logs a warning and still returns
          // true.
          if (completedTask.isSuccessful()) {
            CrashReport report = (CrashReport) completedTask.getResult();
            CrashLogger logger = CrashLogger.DEFAULT;
            logger.debug(
                androidx.activity.e_2
                    .c("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.getSessionId())
                    .toString());
            File file = report.getFile();
            if (file.delete()) {
              logger.debug(
                  androidx.activity.e_2
                      .c("Deleted report file: ")
                      .append(file.getPath())
                      .toString());
            } else {
              logger.warn(
                  androidx.activity.e_2
                      .c("Crashlytics could not delete report file: ")
                      .append(file.getPath())
                      .toString(),
                  null);
            }
            sent = true;
          } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                completedTask.getException());
            sent = false;
          }
          return sent;
        }
      default:
        {
          TaskCompletionSource resultHandler = (TaskCompletionSource) target;
          // Copies completedTask's outcome into the completion source so its task mirrors this
          // one; a cancelled task has a null exception, so requireNonNull throws a
          // NullPointerException in that case.
          if (completedTask.isSuccessful()) {
            resultHandler.setResult(completedTask.getResult());
          } else {
            Exception e = completedTask.getException();
            Objects.requireNonNull(e);
            resultHandler.setException(e);
          }
          return null;
        }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedState) {
    ((SavedStateHolder) target).receiver.onSaveInstanceState(savedState);
  }

  @Override
  public void onComplete(Task task) {
    // Releases the stored intent when the task finishes, whether it succeeded or failed; the task
    // itself is not inspected.
    ServiceIntents.release((Intent) target);
  }

  @Override
  public boolean onClose() {
    // Closing the search restores the full history list and the normal toolbar; returning false
    // lets SearchView's default close handling, clearing and collapsing the field, still run.
    CcCyveriaHistoryActivity activity = (CcCyveriaHistoryActivity) target;
    View noDataView = activity.getBinding().tvNoData;
    // 8 is View.GONE, so the no-data text takes no space while the full list is shown.
    noDataView.setVisibility(8);
    CyveriaHistoryAdapter historyAdapter = activity.adapter;
    ArrayList<HistoryMasterboxresponse.HistoryResponse> list = activity.dataList;
    historyAdapter.addItems(list, true);
    activity.resetList();
    SearchHeaderBinding toolbar = (SearchHeaderBinding) activity.getBinding().appBar;
    View titleView = toolbar.tvTitleTxt;
    titleView.setVisibility(0);
    toolbar.tvTitleTxt.setText("History");
    // The action button gets a new filter listener each time the search closes.
    toolbar.btnAction.setOnClickListener(new HistoryFilterClickListener(activity, 0));
    View actionView = toolbar.btnAction;
    actionView.setVisibility(0);
    View filterView = toolbar.btnFilter;
    filterView.setVisibility(0);
    return false;
  }

  @Override
  public void onScreenshotTaken(byte[] screenshotData) {
    MapView.a((MapView.TakeScreenshotCallback) target, screenshotData);
  }

  @Override
  public void onTwoFingerPan(GestureState gestureState, Point2D point1, Point2D point2, double v) {
    // Any two-finger pan, at every gesture state, turns auto-follow off; the points and the last
    // argument are ignored.
    FeTrackingActivity activity = (FeTrackingActivity) target;
    activity.setAutoFollow(false);
  }
}
