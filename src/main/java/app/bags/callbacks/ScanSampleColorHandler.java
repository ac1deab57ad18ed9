/*
 * Applies a colour picked from the colour list: it stores the colour in the sample view model,
 * clears the adapter's selection, dismisses the bottom sheet and reopens the colour selection
 * sheet on the activity.
 */
package app.bags.callbacks;

import com.peldevex.common.models.SampleColor;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import app.colors.ColorAdapter;
import app.main.ViewBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanSampleColorHandler extends Lambda<Unit> implements Function1<SampleColor, Unit> {

    public final ScanSampleActivity activity;
    public final ColorAdapter colorAdapter;
    public final ViewBottomSheetFragment tracker;

    public ScanSampleColorHandler(ScanSampleActivity activity, ColorAdapter colorAdapter, ViewBottomSheetFragment tracker) {
        super(1);
        this.activity = activity;
        this.colorAdapter = colorAdapter;
        this.tracker = tracker;
    }

    @Override
    public final Unit invoke(SampleColor color) {
        SampleColor color2 = color;
        // A null colour throws here, before the view model is changed.
        Intrinsics.checkNotNullParameter(color2, "it");
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        activity.getViewModel().sampleColor = color2;
        // The selection is cleared before the sheet is dismissed, so the adapter holds no
        // selection once the colour is stored.
        colorAdapter.clearSelection();
        tracker.dismiss();
        activity.showColorSelectionSheet();
        return Unit.INSTANCE;
    }
}
