/*
 * Closes the video screen's loader once MediaPlayer reports that buffering is complete.
 */
package app.main;

import android.media.MediaPlayer;

import com.peldevex.common.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoPlayerActivity activity;

    public VideoBufferingListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        VideoPlayerActivity this$0 = activity;
        int i2 = VideoPlayerActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only an exact 100 percent dismisses the loader; at 99 it stays, and each later update at
        // 100 calls dismissLoader again.
        if (i == 100) {
            this$0.dismissLoader();
        }
    }
}
