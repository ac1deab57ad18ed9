/*
 * Waits for the MediaPlayer to be prepared, then attaches a VideoBufferingListener for the same
 * activity.
 */
package app.main;

import android.media.MediaPlayer;

import com.peldevex.common.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerActivity activity;

    public VideoPreparedListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayerActivity this$0 = activity;
        int i = VideoPlayerActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The listener is attached only after preparation, so buffering updates before that are
        // not observed; each call replaces any earlier buffering listener.
        mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this$0));
    }
}
