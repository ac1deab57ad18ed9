/*
 * Third step of the sample upload sequence. It uploads the view model's other-sample list under
 * the label Other Sample, with the bag's ccCode and ComputeUploadStatusTask as the callback. When
 * that list is null it runs ComputeUploadStatusTask at once, so loading and refreshing are still
 * settled.
 */
package app.bag.details;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UploadOtherSamplesTask extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesViewModel viewModel;

    public final Bag bag;

    public UploadOtherSamplesTask(VerifySamplesViewModel viewModel, Bag bag) {
        super(0);
        this.viewModel = viewModel;
        this.bag = bag;
    }

    @Override
    public final Unit invoke() {
        VerifySamplesViewModel viewModel = this.viewModel;
        Bag bag = this.bag;
        Objects.requireNonNull(viewModel);
        // The catch also wraps the direct ComputeUploadStatusTask call, so an exception from that
        // call only turns loading off.
        try {
            ArrayList<CollectedSample> arrayList = viewModel.collectedSamples.getValue();

            // If the list is null the chain goes straight to the status step.
            if (arrayList == null) {
                new ComputeUploadStatusTask(viewModel, bag).invoke();
            }
            // An empty but non-null list still goes through uploadSampleImages rather than the
            // direct call.
            if (arrayList != null) {
                ArrayList<CollectedSample> collectedSamples3 = arrayList;
                String ccCode = bag.getCcCode();
                // A missing ccCode throws into the catch below, which ends loading.
                Intrinsics.checkNotNull(ccCode);
                viewModel.uploadSampleImages(collectedSamples3, "Other Sample", ccCode, new ComputeUploadStatusTask(viewModel, bag));
            }
        } catch (Exception exception) {
            // upload errors end loading here
            viewModel.mutableLoading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
