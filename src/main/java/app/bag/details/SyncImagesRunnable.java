/*
 * Starts the sample image upload sequence for the session's current bag. It turns loading on and
 * resets each failed sample image in the tube, container and other-sample lists to pending. It
 * then uploads the tube list with UploadContainersTask as the callback, or runs that task at once
 * when there is no tube list. UploadContainersTask, UploadOtherSamplesTask and
 * ComputeUploadStatusTask follow in that order, each either handed over as the next callback or
 * invoked directly when its list is missing.
 */
package app.bag.details;

import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;

import java.util.ArrayList;
import java.util.Objects;

import app.core.VisitSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SyncImagesRunnable implements Runnable {
    public final VerifySamplesViewModel viewModel;

    public SyncImagesRunnable(VerifySamplesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        VisitSession.Companion holder = VisitSession.COMPANION;
        VisitSession app = VisitSession.instance;
        VisitSession appGlobals = app;
        // The bag comes from the shared VisitSession instance, not from the view model; with no
        // current bag nothing happens and loading is never turned on.
        Bag bag = appGlobals.currentBag;

        if (bag != null) {
            VerifySamplesViewModel verifySamplesViewModel = viewModel;

            // Loading is turned off by ComputeUploadStatusTask at the end of the chain, or below when the chain fails to start.
            verifySamplesViewModel.mutableLoading.setValue(true);
            // Failed uploads are reset to pending so they are retried
            Pair summariesPair = verifySamplesViewModel.collectedSummaries.getValue();
            if (summariesPair != null) {
                Iterable summaries = (ArrayList) summariesPair.getSecond();
                if (summaries != null) {
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(summaries, 10));
                    for (CollectedSample collectedSample : (Iterable<CollectedSample>) summaries) {
                        // Example: a failed image becomes pending, while a pending or any other
                        // state is written back unchanged.
                        collectedSample.getImage().setImageUploaded(collectedSample.getImage().isImageUploaded() == SyncState.SYNC_FAILED ? SyncState.SYNC_PENDING : collectedSample.getImage().isImageUploaded());
                        results.add(Unit.INSTANCE);
                    }
                }
            }
            // The same reset is applied in place to the container list and then to the
            // other-sample list; these are the objects ComputeUploadStatusTask later scans.
            Pair bagPair = verifySamplesViewModel.bagSummaries.getValue();
            if (bagPair != null) {
                Iterable bagSamples = (ArrayList) bagPair.getSecond();
                if (bagSamples != null) {
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bagSamples, 10));
                    for (CollectedSample collectedSample : (Iterable<CollectedSample>) bagSamples) {
                        collectedSample.getImage().setImageUploaded(collectedSample.getImage().isImageUploaded() == SyncState.SYNC_FAILED ? SyncState.SYNC_PENDING : collectedSample.getImage().isImageUploaded());
                        results.add(Unit.INSTANCE);
                    }
                }
            }
            Iterable otherSamples = (ArrayList<CollectedSample>) verifySamplesViewModel.collectedSamples.getValue();
            if (otherSamples != null) {
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherSamples, 10));
                for (CollectedSample collectedSample : (Iterable<CollectedSample>) otherSamples) {
                    collectedSample.getImage().setImageUploaded(collectedSample.getImage().isImageUploaded() == SyncState.SYNC_FAILED ? SyncState.SYNC_PENDING : collectedSample.getImage().isImageUploaded());
                    results.add(Unit.INSTANCE);
                }
            }
            VerifySamplesViewModel viewModel = this.viewModel;

            Objects.requireNonNull(viewModel);
            try {
                Pair pair = viewModel.collectedSummaries.getValue();
                // The check covers both a missing pair and a pair without a list; in either case
                // the branch below uploads nothing, so the containers step starts exactly once.
                if (pair == null || pair.getSecond() == null) {
                    // No tube list: go on with the containers step.
                    new UploadContainersTask(viewModel, bag).invoke();
                }
                if (pair != null) {
                    ArrayList arrayList = (ArrayList) pair.getSecond();

                    if (arrayList != null) {
                        ArrayList collectedSummaries = arrayList;
                        String ccCode = bag.getCcCode();
                        // A bag without ccCode throws here. The catch below ends loading and
                        // shows an error.
                        Intrinsics.checkNotNull(ccCode);
                        // Tubes are uploaded under the label Tubes with the bag's ccCode, and a
                        // fresh UploadContainersTask is passed as the callback.
                        viewModel.uploadSampleImages(collectedSummaries, "Tubes", ccCode, new UploadContainersTask(viewModel, bag));
                    }
                }
            } catch (Exception exception) {
                // upload errors end loading here
                viewModel.mutableLoading.setValue(false);
                // Unlike the later steps, a failure at this stage also shows an error message to
                // the user.
                viewModel.showError("Something went wrong. Please try again later");
            }
        }
    }
}
