/*
 * Removes one collected sample when the verify screen's list reports a removal, passing the sample
 * and its position. It deletes that position from the shared VisitSession collectedSamples list.
 * Then the view model republishes the collected summaries so the screen reflects the change.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.core.VisitSession;
import app.bag.details.VerifySamplesViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class VerifyRemoveCollectedSampleAction extends Lambda implements Function2 {
    public final VerifySamplesActivity activity;

    public VerifyRemoveCollectedSampleAction(VerifySamplesActivity verifySamplesActivity) {
        super(2);
        this.activity = verifySamplesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The position chooses the entry to remove; the sample is only checked for null, so both
        // must refer to the same row.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter((CollectedSample) obj, "sample");
        VerifySamplesActivity verifySamplesActivity = this.activity;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        VerifySamplesViewModel viewModel = verifySamplesActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        VisitSession.Companion companion = VisitSession.COMPANION;
        VisitSession.instance.collectedSamples.remove(intValue);
        viewModel.emitCollectedSummaries();
        return Unit.INSTANCE;
    }
}
