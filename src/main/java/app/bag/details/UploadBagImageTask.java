package app.bag.details;

import com.peldevex.common.modules.bags.models.Bag;

import app.sample.dialog.SampleDialogUtils;
import app.eventloop.IoContext;
import functions.Function0;
import lambdas.Lambda;
import launcher.CoroutineLauncher;
import runtime.Triple;
import runtime.Unit;

/**
 * Step after the document uploads: uploads the bag image if there is one, otherwise submits the
 * bag.
 */
public final class UploadBagImageTask extends Lambda implements Function0 {
    public final BagDetailsViewModel viewModel;

    public UploadBagImageTask(BagDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BagDetailsViewModel viewModel = this.viewModel;
        Bag bag = viewModel.currentBag;
        // With no current bag nothing happens, not even a submit.
        if (bag != null) {
            if (bag.getBagImage() != null) {
                // Progress is shown as step 1 of 1, since only the single bag image is sent.
                viewModel.progressLive.setValue(new Triple("Uploading Image", 1, 1));
                CoroutineLauncher.launch(SampleDialogUtils.createCoroutineScope(IoContext.INSTANCE), null, new UploadBagImageCoroutine(bag, viewModel, null), 3);
            } else {
                // With no image there is nothing to wait for, so the bag is submitted now.
                viewModel.submitBagIfReady();
            }
        }
        return Unit.INSTANCE;
    }
}
