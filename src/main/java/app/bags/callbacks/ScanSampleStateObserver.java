/*
 * A LiveData observer for ScanSampleActivity whose case code picks what it watches. Code 0 logs
 * each preview stream state. The first time the preview reaches STREAMING while isScanning is
 * false, it makes taps on the viewfinder start a capture, sets isScanning and detaches from the
 * stream state. Any other code takes an Integer count and shows it with the label "Others" in the
 * other-samples card title. Each path needs the activity's binding and throws an
 * uninitialized-property exception without it.
 */
package app.bags.callbacks;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.cards.CardBinding;

import app.barcode.internal.ScanSampleBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ScanSampleStateObserver implements Observer {
    public final int switching_field;
    public final ScanSampleActivity this$0;

    @Override
    public final void onChanged(Object obj) {
        switch (switching_field) {
            case 0: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                PreviewView.StreamState streamState = (PreviewView.StreamState) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                String name = streamState.name();
                Intrinsics.checkNotNullParameter(name, "value");
                Log.e("ExampleCamera", name);
                // States other than STREAMING, and any STREAMING after setup, are only logged;
                // isScanning keeps the click listener from being wired twice.
                if (streamState != PreviewView.StreamState.STREAMING || scanSampleActivity.isScanning) {
                    return;
                }
                Log.e("ExampleCamera", "ScanningEnabled");
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding != null) {
                    // Code 2 falls to the default branch of ScanSampleClickHandler, so a tap on
                    // the preview starts a sample capture.
                    binding.viewFinder.setOnClickListener(new ScanSampleClickHandler(scanSampleActivity, 2));
                    // With isScanning set first, the check above turns away any later call on this
                    // observer, even before the observers are removed.
                    scanSampleActivity.isScanning = true;
                    binding = scanSampleActivity.binding;
                    if (binding != null) {
                        LiveData previewStreamState = binding.viewFinder.getPreviewStreamState();
                        Objects.requireNonNull(previewStreamState);
                        // Remove every observer this activity registered on the stream state, so the
                        // one-time setup above cannot run again.
                        previewStreamState.removeObservers(scanSampleActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                // A null value fails checkNotNullExpressionValue before it is unboxed.
                Integer num = (Integer) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding != null) {
                    // btnScanOthers is cast to CardBinding to reach its title view, which
                    // setColoredCount fills with the count and the label "Others".
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ((CardBinding) binding.bottomSheetScanSample.btnScanOthers).tvTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.bottomSheetScanS…ple.btnScanOthers.tvTitle");
                    scanSampleActivity.setColoredCount(intValue, "Others", appCompatTextView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public ScanSampleStateObserver(ScanSampleActivity scanSampleActivity, int i) {
        this.switching_field = i;
        this.this$0 = scanSampleActivity;
    }
}
