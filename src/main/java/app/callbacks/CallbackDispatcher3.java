/*
 * Lets one object, built from a receiver and a kind number, serve as a callback for camera, task,
 * activity-result, search, map and HTTP APIs. Methods that switch on kind choose a body for each
 * caller, and the rest always cast the receiver to one fixed type. Some paths lead into others:
 * analyze sends frames to a barcode scanner and registers a kind 18 instance whose onComplete
 * closes the frame. The default branch of apply makes one gzip JSON POST and reduces the outcome
 * to a status, a redirect URL and a wait time.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.PanListener;
import com.here.sdk.mapview.MapSurface;
import com.here.sdk.mapview.MapView;
import com.here.sdk.mapview.MapViewInternalHsdk;
import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.customCamera.CustomCameraActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel;
import com.peldevex.common.ui.HandoverBagsActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.history.CcHistoryAdapter;
import backend.EncodedPayload;
import backend.JsonParser;
import backend.ResponseBody;
import base.CameraProviderSource;
import app.dialogs.DialogUtils;
import camera.CameraSurface;
import camera.DeferredSurface;
import camera.PendingConfig;
import camera.ProcessorSurface;
import capture.CaptureSaveTask;
import contexts.ContextHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.CustomCameraBinding;
import app.ui.binding.SearchHeaderBinding;
import encoders.PayloadEncoder;
import encoding.EncodingException;
import format.StateFormatter;
import functions.ValueObserver;
import app.handover.HandoverBagsViewModel;
import inject.PendingProvider;
import inject.ResumeListener;
import inject.ValueProvider;
import app.cyveria.ui.OpenAppSettingsAction;
import app.ui.listeners.HistoryClickListener;
import logging.Logger;
import messaging.TaskResult;
import messaging.WorkQueue;
import providers.ObserverList;
import app.core.VisitSession;
import transport.HttpTransport;
import widget.ResultCallback;

// Shared callback object; the kind passed at construction selects which handler body runs.
public final class CallbackDispatcher3 implements CallbackToFutureAdapter.Resolver, ValueObserver, androidx.camera.core.p_2.e_2, ResultCallback.Listener, ResumeListener, Continuation, OnSuccessListener, OnCompleteListener, MapViewInternalHsdk.TakeScreenshotCallback, SearchView.OnCloseListener, PanListener, ActivityResultCallback, ImageAnalysis.Analyzer {
    /**
     * Read by apply, onActivityResult, attachCompleter, onComplete and onClose; a value that
     * matches none of their cases runs that method's default branch, and the other methods ignore
     * it.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 1 activates a processor session, kind 3 fills the shared camera provider, and any other
     * kind sends an HTTP request. Every Throwable, checked ones included, leaves through rethrow
     * unchanged, so an IOException from the connection reaches the caller even though apply
     * declares none.
     */
    @Override
    public final Object apply(Object o) {
        try {
            switch(this.kind) {
                case 1:
                    // Kind 1 wraps the session's surfaces in a processor configuration, activates
                    // the controller, moves the session to state 3 and then replays the pending
                    // config and surface.
                    ProcessorSession session = (ProcessorSession) this.target;
                    ProcessorConfig config = session.config;
                    // Activation requires state 2; any other state throws IllegalStateException
                    // with the formatted state in its message.
                    Preconditions.checkState(session.state == 2, "Invalid state state:" + StateFormatter.describe(session.state));
                    List<CameraSurface> cameraSurfaces = session.surfaceProvider.getSurfaces();
                    ArrayList<ProcessorSurface> processorSurfaces = new ArrayList<>();
                    // The first surface that is not a ProcessorSurface aborts with
                    // IllegalStateException before the processor, controller or state are touched.
                    for (CameraSurface surface : cameraSurfaces) {
                        Preconditions.checkState(surface instanceof ProcessorSurface, "Surface must be SessionProcessorSurface");
                        processorSurfaces.add((ProcessorSurface) surface);
                    }
                    session.processor = new ProcessorSessionConfig(config, processorSurfaces);
                    session.controller.activate();
                    session.state = 3;
                    PendingConfig pendingConfig = session.pendingConfig;
                    if (pendingConfig != null) {
                        session.applyConfig(pendingConfig);
                    }
                    // The pending surface is cleared before it is dispatched as a one-element
                    // list; when it is null, nothing is dispatched.
                    if (session.pendingSurface != null) {
                        List singletonList = Arrays.asList(new DeferredSurface[]{session.pendingSurface});
                        session.pendingSurface = null;
                        session.dispatchSurfaces(singletonList);
                    }
                    return null;
                case 3:
                    // Kind 3 takes the provider source as input and stores it, with the resolved
                    // context, in fields e and f of the static instance g, which is returned, so
                    // every call updates the same object.
                    Context context = (Context) this.target;
                    CameraProviderSource cameraProviderSource = (CameraProviderSource) o;
                    androidx.camera.lifecycle.c provider = androidx.camera.lifecycle.c.g;
                    provider.e = cameraProviderSource;
                    provider.f = ContextHelper.resolve(context);
                    return provider;
                default:
                    // The default kind POSTs the payload as gzip-compressed JSON and maps the
                    // outcome to a Response of status, redirect URL and next-request wait in
                    // milliseconds; the connect timeout is 30 seconds and the read timeout comes
                    // from the transport.
                    HttpTransport transport = (HttpTransport) this.target;
                    HttpTransport.Request request = (HttpTransport.Request) o;
                    Logger.log("Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transport.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned to the caller
                    // along with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        // Encoder output passes through a writer and the gzip stream into the
                        // connection; closing the gzip stream completes the compressed data before
                        // the response is read.
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                PayloadEncoder payloadEncoder = transport.encoder;
                                EncodedPayload encodedPayload = request.payload;
                                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gzipOutputStream);
                                payloadEncoder.encode(encodedPayload, new BufferedWriter(outputStreamWriter));
                            } catch (Throwable encodeError) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpTransport.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpTransport.Response(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Logger.log("Status Code: %d", responseCode);
                    Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For 301, 302 and 307 the Location header is parsed into a URL; a missing
                    // header makes new URL(null) throw MalformedURLException, which propagates. A
                    // 308 is not in this set and is handled as non-200.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        URL url = new URL(headerField);
                        return new HttpTransport.Response(responseCode, url, 0L);
                    }
                    // Any other non-200 status is returned as it is, with no URL and zero wait,
                    // and the body is not read.
                    if (responseCode != 200) {
                        return new HttpTransport.Response(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the response declares gzip
                    // Content-Encoding; try-with-resources closes both streams.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        InputStreamReader inputStreamReader = new InputStreamReader(responseStream);
                        // Only nextRequestWaitMillis is taken from the parsed body, so a 200 whose
                        // body gives 60000 yields Response(200, null, 60000).
                        long nextRequestWaitMillis = ((ResponseBody) JsonParser.parse(new BufferedReader(inputStreamReader))).nextRequestWaitMillis;
                        return new HttpTransport.Response(responseCode, null, nextRequestWaitMillis);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When g.b() on the target is true and the task result's queue has a head element, a sync with
     * zero delay is scheduled unless syncScheduled is already set; the flag is read under the
     * result's own monitor.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TaskResult taskResult = (TaskResult) obj;
        if (firebaseMessaging.g.b() && taskResult.queue.peek() != null) {
            boolean syncScheduled;
            synchronized (taskResult) {
                syncScheduled = taskResult.syncScheduled;
            }
            if (!syncScheduled) {
                taskResult.scheduleSync(0L);
            }
        }
    }

    /**
     * Kind 16 handles the custom camera's capture result, kind 19 a scanned bag code on the
     * handover screen, and any other kind a permission-request map.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 16:
                CustomCameraActivity cameraActivity = (CustomCameraActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                // -1 is RESULT_OK; an OK result with no data or no CAPTURED_IMAGE_FILE extra does
                // nothing.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        File file = (File) (extras != null ? extras.getSerializable("CAPTURED_IMAGE_FILE") : null);
                        if (file != null) {
                            // The CaptureSaveTask coroutine starts on the default dispatcher in a
                            // new scope and is not awaited; the document is recorded with the
                            // current visit reference, and the activity finishes without waiting.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptureSaveTask(cameraActivity, file, null));
                            ArrayList<Document> arrayList = cameraActivity.getCapturedDocuments();
                            String absolutePath = file.getAbsolutePath();
                            arrayList.add(new Document(absolutePath, null, VisitSession.instance.currentRef));
                            cameraActivity.updateButtons();
                            cameraActivity.finishWithResult();
                        }
                    }
                } else {
                    // On any result other than OK, the capture button is enabled again and the
                    // camera is rebound so another shot can be taken.
                    CustomCameraBinding activityCustomCameraBinding = cameraActivity.binding;
                    ((FloatingActionButton) activityCustomCameraBinding.btnCapture).setEnabled(true);
                    cameraActivity.bindCamera();
                }
                return;
            case 19:
                // Kind 19 posts nothing when the result is not OK or the CAPTURE_QR string is
                // missing.
                HandoverBagsActivity handoverActivity = (HandoverBagsActivity) this.target;
                ActivityResult scanResult = (ActivityResult) obj;
                if (scanResult.getResultCode() == -1) {
                    HandoverBagsViewModel viewModel = handoverActivity.getViewModel();
                    Intent data = scanResult.getData();
                    String stringExtra = data != null ? data.getStringExtra("CAPTURE_QR") : null;
                    if (stringExtra != null) {
                        Bag matchedBag = null;
                        // Linear search for the first bag whose id equals the scanned text;
                        // Objects.equals also copes with a bag whose id is null.
                        for (Object candidate : viewModel.allBags) {
                            if (Objects.equals(((Bag) candidate).getBagId(), stringExtra)) {
                                matchedBag = (Bag) candidate;
                                break;
                            }
                        }
                        Object value = matchedBag;
                        MutableLiveData liveData;
                        // Scanning B7 for a bag with status 1 posts "Bag #B7 already collected" to
                        // mutableScanResult; any other status posts the Bag to mutableSelectedBag,
                        // and no match posts "Bag Id not matched".
                        if (matchedBag != null) {
                            if (matchedBag.getStatus() == 1) {
                                liveData = viewModel.mutableScanResult;
                                value = MiscUtils.concat("Bag #", stringExtra, " already collected");
                            } else {
                                liveData = viewModel.mutableSelectedBag;
                            }
                        } else {
                            liveData = viewModel.mutableScanResult;
                            value = "Bag Id not matched";
                        }
                        liveData.setValue(value);
                        return;
                    }
                }
                return;
            default:
                // The input maps each requested permission to whether it was granted, and denied
                // entries are copied in order. If none were denied, which includes an empty map,
                // the capture screen opens; otherwise a dialog offers to open the app settings.
                IntercityTransportModeActivity transportActivity = (IntercityTransportModeActivity) this.target;
                Map<String, Boolean> permissions = (Map) obj;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>) permissions.entrySet()) {
                    if (!entry.getValue().booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (linkedHashMap.isEmpty()) {
                    transportActivity.openCaptureScreen();
                    return;
                } else {
                    DialogUtils.createCustomDialog(transportActivity, "Warning", "Location & camera permission are required to track and scan the QR code, Please allow it from app settings", new View[0], false, true, "Open Settings", new OpenAppSettingsAction(transportActivity), null, null, null, null).show();
                    return;
                }
        }
    }

    /**
     * Kind 0 turns the torch on through the processor owner's torch control and passes it the
     * completer; any other kind stores the completer in the target's field k. The returned string
     * serves only as the future's debug tag.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                ((UpdateClickListener.Processor) this.target).owner.torchControl.setTorch(completer, true);
                return "TorchOn";
            default:
                ((androidx.camera.view.f_2) this.target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Success goes to a CallbackDispatcher of kind 24 and failure to the shared failure listener.
     * On completion, whatever the outcome, a kind 18 instance closes the frame and a lambda closes
     * the scanner client.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanQrOrBarcodeActivity scanActivity = (ScanQrOrBarcodeActivity) this.target;
        BarcodeScanner scannerClient = BarcodeScanning.getClient();
        Image image = imageProxy.getImage();
        // A proxy with no backing Image stops here with NullPointerException before any scanning
        // starts.
        Objects.requireNonNull(image);
        InputImage fromMediaImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        Task process = scannerClient.process(fromMediaImage);
        process.addOnSuccessListener(new CallbackDispatcher(scanActivity, 24));
        process.addOnFailureListener(ScanCallbacks.FAILURE_LISTENER);
        // The frame is closed only after the task completes, so the Image stays valid while it is
        // scanned; ImageAnalysis sends no further frames until the proxy is closed.
        process.addOnCompleteListener(new CallbackDispatcher3(imageProxy, 18));
        process.addOnCompleteListener(completed -> scannerClient.close());
    }

    /**
     * Kind 11 releases the work-queue closer; any other kind closes the frame proxy that analyze
     * registered with kind 18.
     */
    @Override
    public final void onComplete(Task task) {
        switch(this.kind) {
            case 11:
                WorkQueue.Closer closer = (WorkQueue.Closer) this.target;
                closer.release();
                return;
            default:
                ImageProxy imageProxy = (ImageProxy) this.target;
                imageProxy.close();
                return;
        }
    }

    /**
     * Returning false in both branches keeps SearchView's own close handling.
     */
    @Override
    public final boolean onClose() {
        switch (this.kind) {
            case 13:
                // Kind 13 hides the no-data view (8 is GONE), shows the title, action and filter
                // buttons again, and gives the action button a new kind 2 HistoryClickListener.
                CcHistoryActivity historyActivity = (CcHistoryActivity) this.target;
                View view = historyActivity.getBinding().tvNoData;
                view.setVisibility(8);
                CcHistoryAdapter ccHistoryAdapter = historyActivity.adapter;
                ArrayList<CcHistoryResponseModel> arrayList = historyActivity.datalist;
                // The adapter is filled with the whole datalist before resetList runs.
                ccHistoryAdapter.addItems(arrayList, true);
                historyActivity.resetList();
                SearchHeaderBinding searchHeaderBinding = (SearchHeaderBinding) historyActivity.getBinding().appBar;
                View view2 = searchHeaderBinding.tvTitleTxt;
                view2.setVisibility(0);
                searchHeaderBinding.tvTitleTxt.setText("History");
                searchHeaderBinding.btnAction.setOnClickListener(new HistoryClickListener(historyActivity, 2));
                View view3 = searchHeaderBinding.btnAction;
                view3.setVisibility(0);
                View view4 = searchHeaderBinding.btnFilter;
                view4.setVisibility(0);
                return false;
            default:
                // In the default kind the target is the header binding: the title and action
                // button become visible (0) and the subtitle is hidden.
                SearchHeaderBinding headerBinding = (SearchHeaderBinding) this.target;
                View view5 = headerBinding.tvTitleTxt;
                view5.setVisibility(0);
                View view6 = headerBinding.tvSubtitleTxt;
                view6.setVisibility(8);
                View view7 = headerBinding.btnAction;
                view7.setVisibility(0);
                return false;
        }
    }

    public CallbackDispatcher3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Under the observer list's lock, the provider is added to pending while the delegate is a
     * PendingProvider, and it is always forwarded to the current delegate.
     */
    @Override
    public final void onValueChanged(ValueProvider provider) {
        ObserverList observerList = (ObserverList) this.target;
        synchronized (observerList) {
            if (observerList.delegate instanceof PendingProvider) {
                observerList.pending.add(provider);
            }
            observerList.delegate.onValueChanged(provider);
        }
    }

    /**
     * Counts down the latch once per call without looking at the task's result or error, and
     * returns null as the continuation value.
     */
    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    /**
     * Any pan, in any gesture state, turns off the tracking screen's recenter mode.
     */
    @Override
    public final void onPan(GestureState gestureState, Point2D point2D, Point2D point2D2, double d) {
        FeTrackingActivity trackingActivity = (FeTrackingActivity) this.target;
        trackingActivity.setRecenterActive(false);
    }

    @Override
    public final void onScreenshotTaken(byte[] bytes) {
        MapSurface.a((MapView.TakeScreenshotCallback) this.target, bytes);
    }

    /**
     * Throws t unchanged: the unchecked cast to T lets a checked Throwable escape without a throws
     * clause, and the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
