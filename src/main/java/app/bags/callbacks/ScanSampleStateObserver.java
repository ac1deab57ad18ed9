package app.bags.callbacks;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import cards.CardBinding;
import m4.l2_2;
import sheets.BottomSheetBinding;

import app.barcode.internal.ScanSampleBinding;

/**
 * With switching_field 0, this watches the preview stream state and enables tap-to-scan once. Any
 * other value renders the "Others" count.
 */
public final class ScanSampleStateObserver implements androidx.lifecycle.u_2 {
    public final int switching_field;
    public final ScanSampleActivity this$0;

    @Override
    public final void a(Object obj) {
        switch (switching_field) {
            case 0: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                PreviewView.g_2 streamState = (PreviewView.g_2) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                l2_2.i(scanSampleActivity, "this$0");
                String name = streamState.name();
                l2_2.i(name, "value");
                Log.e("ExampleCamera", name);
                // Only the first STREAMING state while isScanning is false gets past here. Later
                // streaming events cannot attach the listener again.
                if (streamState != PreviewView.g_2.STREAMING || scanSampleActivity.isScanning) {
                    return;
                }
                Log.e("ExampleCamera", "ScanningEnabled");
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding != null) {
                    ((PreviewView) binding.previewView).setOnClickListener(new ScanSampleClickHandler(scanSampleActivity, 2));
                    scanSampleActivity.isScanning = true;
                    binding = scanSampleActivity.binding;
                    if (binding != null) {
                        LiveData previewStreamState = ((PreviewView) binding.previewView).getPreviewStreamState();
                        Objects.requireNonNull(previewStreamState);
                        LiveData.a("removeObservers");
                        // Remove every observer this activity registered on the stream state
                        Iterator it = previewStreamState.b.iterator();
                        // Only entries owned by scanSampleActivity are removed. Once this loop
                        // ends, the one-time setup above cannot run again.
                        while (true) {
                            k.b_2.e_2 iterCast = (k.b_2.e_2) it;
                            if (iterCast.hasNext()) {
                                Map.Entry next = (Map.Entry) iterCast.next();
                                if (((LiveData.c) next.getValue()).e(scanSampleActivity)) {
                                    previewStreamState.i((androidx.lifecycle.u_2) next.getKey());
                                }
                            } else {
                                return;
                            }
                        }
                    }
                    l2_2.o("binding");
                    throw null;
                }
                l2_2.o("binding");
                throw null;
            }
            default: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                Integer num = (Integer) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                l2_2.i(scanSampleActivity, "this$0");
                l2_2.h(num, "it");
                int intValue = num.intValue();
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ((CardBinding) ((BottomSheetBinding) binding.bottomSheetScanSample).btnScanOthers).tvTitle;
                    l2_2.h(appCompatTextView, "binding.bottomSheetScanS…ple.btnScanOthers.tvTitle");
                    // The count is shown with the "Others" label in the scan-others card title.
                    scanSampleActivity.setColoredCount(intValue, "Others", appCompatTextView);
                    return;
                }
                l2_2.o("binding");
                throw null;
            }
        }
    }

    public ScanSampleStateObserver(ScanSampleActivity scanSampleActivity, int i) {
        this.switching_field = i;
        this.this$0 = scanSampleActivity;
    }
}
