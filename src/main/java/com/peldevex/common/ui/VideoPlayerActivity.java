/*
 * Shows a video screen. The activity inflates a layout with a close button and a VideoView, wires
 * the button and an observer of the view model's video data, then starts loading on an IO
 * coroutine. The view model comes from a ViewModelLazy fed by three getters for store, factory and
 * creation extras, so it is built on the first getValue and kept in this activity's store. The
 * binding and videoView fields are set only in onCreate, and their getters throw if read earlier.
 */
package com.peldevex.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.peldevex.cc.R;

import app.bindings.BarcodeDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.handover.VideoPlayerLoadCoroutineKt;
import app.handover.VideoPlayerViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.listeners.ActivityObserver;
import app.ui.listeners.DispatchClickListener;

public final class VideoPlayerActivity extends BaseActivity {
    public BarcodeDialogBinding binding;
    public VideoView videoView;
    public final ViewModelLazy viewModelLazy;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The getters only hold this activity; they run when the lazy first resolves, which happens
     * inside onCreate.
     */
    public VideoPlayerActivity() {
        VideoPlayerFactoryGetter videoPlayerFactoryGetter = new VideoPlayerFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class),
                new VideoPlayerStoreGetter(this),
                videoPlayerFactoryGetter,
                new VideoPlayerExtrasGetter(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is handed to setContentView once both views are
        // found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        // missingId tracks the current lookup so the exception names the first view that was not
        // found.
        int missingId = R.id.btn_close;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (imageView != null) {
            missingId = R.id.videoView;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, R.id.videoView);
            if (videoView != null) {
                // A generic two-view holder is used: firstView is the close button and secondView
                // the video view.
                this.binding = new BarcodeDialogBinding((ConstraintLayout) inflate, imageView, videoView, 2);
                setContentView(getBinding().getRoot());
                VideoView boundVideoView = (VideoView) getBinding().secondView;
                Intrinsics.checkNotNullExpressionValue(boundVideoView, "binding.videoView");
                this.videoView = boundVideoView;
                ((AppCompatImageView) getBinding().firstView).setOnClickListener(new DispatchClickListener(this, 15));
                ((VideoPlayerViewModel) this.viewModelLazy.getValue()).videoData.observe(this, new ActivityObserver(this, 7));
                VideoPlayerViewModel viewModel = ((VideoPlayerViewModel) this.viewModelLazy.getValue());
                // The loading flag is set synchronously here, before the load is launched.
                viewModel.loading.setValue(Boolean.TRUE);
                // Runs in a new scope on the IO dispatcher that nothing here cancels, with the
                // view model as its only input.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> VideoPlayerLoadCoroutineKt.videoPlayerLoadCoroutine(viewModel, continuation));
                return;
            }
        }
        // Reached when either lookup returns null; the message carries the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Calling this before onCreate assigns the binding raises an uninitialized-property error, so
     * the final throw null is never reached.
     */
    public final BarcodeDialogBinding getBinding() {
        BarcodeDialogBinding barcodeDialogBinding = this.binding;
        if (barcodeDialogBinding != null) {
            return barcodeDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Behaves like getBinding: it throws an uninitialized-property error until onCreate has stored
     * the video view.
     */
    public final VideoView getVideoView() {
        VideoView videoView = this.videoView;
        if (videoView != null) {
            return videoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoView");
        throw null;
    }
}
