/*
 * Removes the delivered sample at the reported position from VisitSession's shared
 * deliveredSamples list. It then sets that same list on the view model's collectedSamples LiveData
 * so observers redraw it.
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

public final class VerifyRemoveTubeAction extends Lambda implements Function2 {
    public final VerifySamplesActivity activity;

    public VerifyRemoveTubeAction(VerifySamplesActivity verifySamplesActivity) {
        super(2);
        this.activity = verifySamplesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter((CollectedSample) obj, "sample");
        VerifySamplesActivity verifySamplesActivity = this.activity;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        VerifySamplesViewModel viewModel = verifySamplesActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        VisitSession.Companion companion = VisitSession.COMPANION;
        VisitSession.instance.deliveredSamples.remove(intValue);
        // The session list object itself is set, not a copy, so observers hold the list that later
        // removals keep changing; setting it after the removal is what triggers the redraw.
        viewModel.collectedSamples.setValue(VisitSession.instance.deliveredSamples);
        return Unit.INSTANCE;
    }
}
