/*
 * Handles three buttons of the sample scanner screen, chosen by type. Type 0 flips the
 * shouldStartCamera flag and swaps the flash icon to match, 1 asks the activity to show its tube
 * layout, and any other value closes the screen with RESULT_OK.
 */
package app.bags.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.peldevex.cc.R;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import kotlin.jvm.internal.Intrinsics;

import app.barcode.internal.ScanSampleBinding;
import androidx.core.content.ContextCompat;

public final class ScanSampleClickListener implements View.OnClickListener {
    public final int type;
    public final ScanSampleActivity activity;

    public ScanSampleClickListener(ScanSampleActivity scanSampleActivity, int i) {
        this.type = i;
        this.activity = scanSampleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ScanSampleActivity scanSampleActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                // The compound assignment flips the activity's field and yields the new value, so
                // the icon matches the stored state after the click: false becomes true and shows
                // ic_flash_on.
                boolean enabled = scanSampleActivity.shouldStartCamera ^= true;
                ScanSampleBinding activityScanSampleBinding = scanSampleActivity.binding;
                // The binding must be initialized before the click; otherwise the flag has already
                // flipped when the exception is thrown.
                if (activityScanSampleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton flashButton = activityScanSampleBinding.imgFlash;
                int drawableRes = enabled ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
                flashButton.setImageDrawable(ContextCompat.getDrawable(scanSampleActivity, drawableRes));
                return;
            case 1:
                int i3 = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                scanSampleActivity.showTubeLayout();
                return;
            default:
                int i4 = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                // -1 is RESULT_OK, and no data Intent is attached.
                scanSampleActivity.setResult(-1);
                scanSampleActivity.finish();
                return;
        }
    }
}
