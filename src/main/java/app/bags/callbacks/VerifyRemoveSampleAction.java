/*
 * Removes one picked sample when the verify screen reports a removal, passing the sample and its
 * position. The entry at that position is deleted from VisitSession's shared pickedSamples list,
 * and then the view model publishes the bag summaries.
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

public final class VerifyRemoveSampleAction extends Lambda implements Function2 {
    public final VerifySamplesActivity activity;

    public VerifyRemoveSampleAction(VerifySamplesActivity verifySamplesActivity) {
        super(2);
        this.activity = verifySamplesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the row position, used as the list index; any Number is accepted
        // through intValue.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter((CollectedSample) obj, "sample");
        VerifySamplesActivity verifySamplesActivity = this.activity;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        VerifySamplesViewModel viewModel = verifySamplesActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        VisitSession.Companion companion = VisitSession.COMPANION;
        VisitSession.instance.pickedSamples.remove(intValue);
        viewModel.emitBagSummaries();
        return Unit.INSTANCE;
    }
}
