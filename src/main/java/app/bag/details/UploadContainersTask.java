/*
 * Second step of the sample upload sequence. It uploads the view model's container list under the
 * label Containers and hands UploadOtherSamplesTask over as the callback, or it runs that task at
 * once when the container list or its pair is absent. SyncImagesRunnable either passes this task
 * as a callback or invokes it directly.
 */
package app.bag.details;

import com.peldevex.common.modules.bags.models.Bag;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class UploadContainersTask extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesViewModel viewModel;

    public final Bag bag;

    public UploadContainersTask(VerifySamplesViewModel viewModel, Bag bag) {
        super(0);
        this.viewModel = viewModel;
        this.bag = bag;
    }

    @Override
    public final Unit invoke() {
        VerifySamplesViewModel verifySamplesViewModel = this.viewModel;
        Bag bag = this.bag;
        Objects.requireNonNull(verifySamplesViewModel);
        // The catch covers the direct next-step call as well as the upload, and it turns loading
        // off without showing any message.
        try {
            Pair bagPair = verifySamplesViewModel.bagSummaries.getValue();
            // A null pair or list skips to the other-samples step.
            if (bagPair == null || bagPair.getSecond() == null) {
                new UploadOtherSamplesTask(verifySamplesViewModel, bag).invoke();
            }
            // With a null pair only the call above runs; with a pair but no list the block below
            // is skipped, so the next step starts once in each case.
            if (bagPair != null) {
                ArrayList bagSummaries = (ArrayList) bagPair.getSecond();
                if (bagSummaries != null) {
                    ArrayList bagSummaries2 = bagSummaries;
                    String ccCode = bag.getCcCode();
                    // A missing ccCode throws into the catch below, which ends loading.
                    Intrinsics.checkNotNull(ccCode);
                    verifySamplesViewModel.uploadSampleImages(bagSummaries2, "Containers", ccCode, new UploadOtherSamplesTask(verifySamplesViewModel, bag));
                }
            }
        } catch (Exception exception) {
            // upload errors end loading here
            verifySamplesViewModel.mutableLoading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
