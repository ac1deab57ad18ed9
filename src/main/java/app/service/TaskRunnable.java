/*
 * Packs a deferred action into a Runnable so it can be handed to an executor or posted to a
 * thread. The constructor stores two untyped operands and an integer selector; run() switches on
 * the selector, casts both operands to the types that branch expects, and performs the action.
 * Selectors 0 through 15 each have their own branch, and any other value falls to the default
 * branch, which starts video playback. The branches cover serial task queues, camera use-case
 * teardown, capture-result delivery, image-save callbacks, font delivery, strict-mode penalties,
 * one-shot value provision and dialogs. A selector paired with the wrong operand types fails only
 * when run() executes, with a ClassCastException.
 */
package app.service;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.view.PreviewView$a;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import cameracompat.CameraDeviceCallbacks;
import cameracore.SessionController;
import cameracore.UseCaseRegistry;
import app.callbacks.CameraStateHolder;
import app.callbacks.CaptureTracker;
import app.callbacks.DispatchRunnable;
import cameraimpl.StateOrdinals;
import app.callbacks.SurfaceRequestResult;
import app.callbacks.UseCaseManager;
import capture.RequestBuilder;
import capture.RequestPipeline;
import capture.RequestSession;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogUtils;
import dispatch.ListenerDispatcher;
import fonts.FontRequestCallbacks;
import app.core.AppHelpers;
import host.FragmentHost;
import host.HostController;
import inject.Deferred;
import inject.ProviderValue;
import app.main.VideoPreparedListener;
import providers.LazyProvider;
import strictmode.StrictModePolicy;
import strictmode.StrictModeViolation;

import com.peldevex.common.models.GenerateSignedApkResponse;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type},
 * on the two objects it was created with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run(): 0 to 15 pick a case, and any other value, negatives included,
     * runs the default branch.
     */
    public final int type;
    /**
     * First operand, usually the object the action is invoked on; its runtime type must match the
     * cast in the selected branch.
     */
    public final Object first;
    /**
     * Second operand, usually the argument passed to that action; in the default branch the roles
     * swap and this holds the activity.
     */
    public final Object second;

    /**
     * Operands come first and the selector last; nothing is validated here, so a wrong pairing
     * surfaces only when run() executes.
     */
    public TaskRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every branch ends in return or throw, so no case falls through into the next.
        switch (this.type) {
            case 0: {
                TaskExecutor.SerialQueue queue = (TaskExecutor.SerialQueue) this.first;
                Runnable task = (Runnable) this.second;
                Objects.requireNonNull(queue);
                // The finally block advances the queue even when the task throws, so one failing
                // task cannot stall the tasks queued behind it. The exception still propagates
                // once scheduleNext() has run.
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 1: {
                ((SessionController) this.first).submit((AppHelpers) this.second);
                return;
            }
            case 2: {
                CaptureTracker.CaptureCallbacks callbacks = (CaptureTracker.CaptureCallbacks) this.first;
                TotalCaptureResult result = (TotalCaptureResult) this.second;
                int defaultId = CaptureTracker.CaptureCallbacks.DEFAULT_ID;
                Objects.requireNonNull(callbacks);
                // Finished listeners are collected in a separate set and removed after the loop,
                // because removing them from the set being iterated would throw
                // ConcurrentModificationException.
                HashSet<CaptureTracker.CaptureListener> completed = new HashSet<>();
                for (CaptureTracker.CaptureListener listener
                        : (HashSet<CaptureTracker.CaptureListener>) callbacks.listeners) {
                    // A true return marks the listener as done, so it is dropped and will not see
                    // later results.
                    if (listener.onCaptureResult(result)) {
                        completed.add(listener);
                    }
                }
                if (!completed.isEmpty()) {
                    callbacks.listeners.removeAll(completed);
                }
                return;
            }
            case 3: {
                UseCaseManager manager = (UseCaseManager) this.first;
                Collection entries = (List) this.second;
                Objects.requireNonNull(manager);
                ArrayList detachedIds = new ArrayList<>();
                int previewDetached = 0;
                // Only entries that the registry still reports as attached are removed and
                // recorded; entries that are already detached are skipped.
                for (UseCaseManager.UseCaseEntry entry : (Collection<UseCaseManager.UseCaseEntry>) entries) {
                    if (manager.registry.isAttached(entry.getUseCaseId())) {
                        UseCaseRegistry registry = manager.registry;
                        String id = entry.getUseCaseId();
                        registry.useCases.remove(id);
                        detachedIds.add(entry.getUseCaseId());
                        // Remembers whether any detached entry was a Preview use case; it is
                        // checked once the loop has finished.
                        if (entry.getUseCaseType() == Preview.class) {
                            previewDetached = 1;
                        }
                    }
                }
                // Nothing below runs when no entry was attached, so a list of already-detached use
                // cases leaves the camera state untouched.
                if (!detachedIds.isEmpty()) {
                    manager.debugLog(androidx.activity.e_2.c("Use cases [").append(TextUtils.join(", ", detachedIds))
                            .append("] now DETACHED for camera").toString(), null);
                    if (previewDetached != 0) {
                        Objects.requireNonNull(manager.camera.previewConfig);
                    }
                    manager.notifyUseCasesChanged();
                    // With no active configs left, the zsl control's enabled flag is cleared;
                    // otherwise its settings are recomputed from the remaining configs.
                    if (manager.registry.getActiveConfigs().isEmpty()) {
                        manager.camera.zslControl.enabled = false;
                    } else {
                        manager.updateZslSettings();
                    }
                    // When no attached config remains, the camera is shut down in this order: the
                    // use count is dropped, the session reset, the camera marked inactive and the
                    // pending state rebuilt. The close path is then chosen from the current state.
                    if (manager.registry.getAttachedConfigs().isEmpty()) {
                        manager.camera.decrementUseCount();
                        manager.resetSession();
                        manager.camera.setActive(false);
                        manager.pendingState = manager.createPendingState();
                        manager.debugLog("Closing camera.", null);
                        // Ordinal 1 asserts that no surface request is pending and sets state 1.
                        // Ordinal 3 sets state 5 and calls finishClose(). Ordinals 2 and 5 cancel
                        // the gate, set state 5, and close the device only if the cancellation
                        // succeeded. Any other ordinal only logs that close() was ignored.
                        int stateIndex = StateOrdinals.ordinal(manager.state);
                        if (stateIndex != 1) {
                            if (stateIndex != 2) {
                                if (stateIndex == 3) {
                                    manager.setState(5);
                                    manager.finishClose();
                                    return;
                                }
                                if (stateIndex != 5) {
                                    manager.debugLog(androidx.activity.e_2.c("close() ignored due to being in state: ")
                                            .append(androidx.activity.o_2.f(manager.state)).toString(), null);
                                    return;
                                }
                            }
                            boolean cancelled = manager.gate.cancel();
                            manager.setState(5);
                            if (cancelled) {
                                // Closing the device here requires the session to have been
                                // released; checkState throws IllegalStateException otherwise.
                                Preconditions.checkState(manager.isSessionReleased(), null);
                                manager.closeDevice();
                            }
                        } else {
                            Preconditions.checkState(manager.surfaceRequest == null, null);
                            manager.setState(1);
                        }
                    } else {
                        // Some use cases are still attached, so the session config is rebuilt and
                        // the session reset; the session is reopened immediately only when the
                        // state field equals 4.
                        manager.updateSessionConfig();
                        manager.resetSession();
                        if (manager.state == 4) {
                            manager.openSession();
                        }
                    }
                }
                return;
            }
            case 4: {
                CameraStateHolder holder = (CameraStateHolder) this.first;
                SurfaceRequestResult result = (SurfaceRequestResult) this.second;
                // A null delegate fails here with NullPointerException, before the event is
                // forwarded.
                Objects.requireNonNull(holder.delegate);
                holder.delegate.onSessionEvent(result);
                return;
            }
            case 5: {
                CameraDeviceCallbacks.DeviceStateCallback callback = (CameraDeviceCallbacks.DeviceStateCallback) this.first;
                CameraDevice device = (CameraDevice) this.second;
                callback.listener.onOpened(device);
                return;
            }
            case 6: {
                ((ListenerDispatcher) this.first).dispatch((CallbackToFutureAdapter.Completer) this.second);
                return;
            }
            case 7: {
                RequestSession session = (RequestSession) this.first;
                ImageProxy request = (ImageProxy) this.second;
                RequestBuilder.RequestBuilderState builderState = (RequestBuilder.RequestBuilderState) session.builder;
                Objects.requireNonNull(builderState);
                // checkMainThread throws unless this runs on the main thread, so this action must
                // be posted there. The builder state is made ready and prepared on that thread,
                // and then the request is handed to the pipeline's own executor wrapped in a
                // DispatchRunnable.
                Threads.checkMainThread();
                builderState.ensureReady();
                builderState.prepare();
                RequestPipeline pipeline = builderState.pipeline;
                pipeline.getExecutor().execute(new DispatchRunnable(pipeline, request, 10));
                return;
            }
            case 8: {
                RequestPipeline pipeline = (RequestPipeline) this.first;
                ImageCapture.OutputFileResults output = (ImageCapture.OutputFileResults) this.second;
                ImageCapture.OnImageSavedCallback callback = pipeline.getCallback();
                // Both the callback and the output are null-checked before delivery, so a missing
                // callback fails with NullPointerException instead of silently dropping the
                // result.
                Objects.requireNonNull(callback);
                Objects.requireNonNull(output);
                callback.onImageSaved(output);
                return;
            }
            case 9: {
                PreviewView$a provider = (PreviewView$a) this.first;
                SurfaceRequest request = (SurfaceRequest) this.second;
                provider.this$0.z.c(request);
                return;
            }
            case 10: {
                androidx.camera.view.f_2.a_2 surfaceCallback = (androidx.camera.view.f_2.a_2) this.first;
                ((SurfaceTexture) this.second).getTimestamp();
                surfaceCallback.a();
                return;
            }
            case 11: {
                ((FontRequestCallbacks.FontResultHandler) this.first).deliverTypeface((Typeface) this.second);
                return;
            }
            case 12: {
                String fragmentName = (String) this.first;
                StrictModeViolation violation = (StrictModeViolation) this.second;
                StrictModePolicy policy = StrictModePolicy.INSTANCE;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged with the fragment name and then rethrown, so this branch
                // never returns normally and the exception escapes run() on whichever thread
                // executes it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 13: {
                HostController.Callback callback = ((FragmentHost) this.first).controllerCallback;
                Collections.emptyList();
                callback.notifyChanged();
                return;
            }
            case 14: {
                LazyProvider provider = (LazyProvider) this.first;
                ProviderValue value = (ProviderValue) this.second;
                // A provider accepts exactly one value: any state other than NOT_SET makes a
                // second call throw IllegalStateException.
                if (provider.state != LazyProvider.NOT_SET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The callback is taken and cleared, and the value stored, under the provider's
                // lock, so the handler is captured only once; the handler itself is invoked after
                // the lock is released.
                synchronized (provider) {
                    handler = provider.callback;
                    provider.callback = null;
                    provider.state = value;
                }
                handler.handle(value);
                return;
            }
            case 15: {
                BaseActivity activity = (BaseActivity) this.first;
                String message = (String) this.second;
                int defaultFlag = BaseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // Builds a dialog with the title Warning, the given message and an Ok label, then
                // shows it at once; the remaining arguments are passed as empty, false, true or
                // null.
                DialogUtils.createCustomDialog(activity, "Warning", message, new View[0], false, true, "Ok", null, null, null, null, null).show();
                return;
            }
            default: {
                // In this branch the response comes first and the activity second, the reverse of
                // the order used in the other activity branch.
                GenerateSignedApkResponse response = (GenerateSignedApkResponse) this.first;
                VideoPlayerActivity activity = (VideoPlayerActivity) this.second;
                int defaultFlags = VideoPlayerActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The response URL is parsed into a Uri and set on the video view. A
                // MediaController is then anchored to and attached to that same view, and playback
                // starts; the prepared listener is registered only after start().
                Uri uri = Uri.parse(response.getUrl());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(it.url)");
                activity.videoView.setVideoURI(uri);
                MediaController controller = new MediaController(activity);
                controller.setAnchorView(activity.videoView);
                controller.setMediaPlayer(activity.videoView);
                activity.videoView.setMediaController(controller);
                activity.videoView.start();
                activity.videoView.setOnPreparedListener(new VideoPreparedListener(activity));
                return;
            }
        }
    }
}
