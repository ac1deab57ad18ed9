/*
 * A LiveData observer for ScanSampleActivity whose behavior is picked by the case code given at
 * construction. Code 0 takes an Integer count and shows it with the label "Tubes" in the
 * scan-tubes card title through setColoredCount. Any other code takes a Boolean and shows or hides
 * the top Next button. Both paths need the activity's binding to be set, or they throw an
 * uninitialized-property exception.
 */
package app.bags.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import app.cards.CardBinding;

import app.barcode.internal.ScanSampleBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ScanSampleButtonObserver implements Observer {
    public final int switching_field;
    public final ScanSampleActivity this$0;

    @Override
    public final void onChanged(Object obj) {
        // The code picks the expected value type, so a value of the other type fails its cast with
        // ClassCastException.
        switch (switching_field) {
            case 0: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                Integer num = (Integer) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding != null) {
                    // btnScanTubes is cast to CardBinding to reach its title view.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ((CardBinding) binding.bottomSheetScanSample.btnScanTubes).tvTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.bottomSheetScanSample.btnScanTubes.tvTitle");
                    scanSampleActivity.setColoredCount(intValue, "Tubes", appCompatTextView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanSampleActivity scanSampleActivity = this.this$0;
                Boolean bool = (Boolean) obj;
                int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSampleActivity, "this$0");
                ScanSampleBinding binding = scanSampleActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View materialButton = (MaterialButton) binding.bottomSheetScanSample.btnNextTop;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.bottomSheetScanSample.btnNextTop");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a false value removes the button from
                // the layout as well as hiding it.
                materialButton.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
        }
    }

    public ScanSampleButtonObserver(ScanSampleActivity scanSampleActivity, int i) {
        this.switching_field = i;
        this.this$0 = scanSampleActivity;
    }
}
