/*
 * Final step of the sample upload sequence. It rebuilds the bag's collected-sample list from the
 * view model's three sample sources, ends loading, and sets the refreshing flag from whether any
 * sample image failed to upload. It reads the same sample objects that SyncImagesRunnable reset,
 * and it receives the bag from UploadOtherSamplesTask.
 */
package app.bag.details;

import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ComputeUploadStatusTask extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesViewModel viewModel;

    public final Bag bag;

    public ComputeUploadStatusTask(VerifySamplesViewModel viewModel, Bag bag) {
        super(0);
        this.viewModel = viewModel;
        this.bag = bag;
    }

    @Override
    public final Unit invoke() {
        VerifySamplesViewModel viewModel = this.viewModel;
        Bag bag = this.bag;
        Objects.requireNonNull(viewModel);
        // A new list replaces whatever the bag held, so running this twice does not duplicate
        // samples; the order is tubes, then containers, then other samples.
        ArrayList<CollectedSample> collectedSamples = new ArrayList<CollectedSample>();
        bag.setCollectedSamples(collectedSamples);
        Pair summariesPair = viewModel.collectedSummaries.getValue();
        if (summariesPair != null) {
            ArrayList collectedSamples2 = (ArrayList) summariesPair.getSecond();
            if (collectedSamples2 != null) {
                bag.getCollectedSamples().addAll(collectedSamples2);
            }
        }
        Pair bagPair = viewModel.bagSummaries.getValue();
        if (bagPair != null) {
            ArrayList bagSamples = (ArrayList) bagPair.getSecond();
            if (bagSamples != null) {
                bag.getCollectedSamples().addAll(bagSamples);
            }
        }
        ArrayList<CollectedSample> arrayList = viewModel.collectedSamples.getValue();
        if (arrayList != null) {
            bag.getCollectedSamples().addAll(arrayList);
        }
        viewModel.mutableLoading.setValue(false);
        // With three samples where only the second failed, the search stops at the second and the
        // third is never read.
        Iterator iterator = bag.getCollectedSamples().iterator();
        // first sample whose image upload failed, or null
        Object finalSample;
        while (true) {
            if (iterator.hasNext()) {
                finalSample = iterator.next();
                if (((CollectedSample) finalSample).getImage().isImageUploaded() == SyncState.SYNC_FAILED) {
                    break;
                }
            } else {
                finalSample = null;
                break;
            }
        }
        CollectedSample finalSample2 = (CollectedSample) finalSample;

        // A failed sample forces refreshing off. Otherwise refreshing becomes true only when it is
        // exactly false, so a null value stays null and a true value stays true.
        if (finalSample2 != null) {
            viewModel.mutableRefreshing.setValue(false);
        } else if (Intrinsics.areEqual(viewModel.mutableRefreshing.getValue(), false)) {
            viewModel.mutableRefreshing.setValue(true);

        }
        return Unit.INSTANCE;
    }
}
