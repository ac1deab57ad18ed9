/*
 * Uploads a BagDetailsViewModel's bag image if there is one, and otherwise moves straight on to
 * submitBagIfReady; UploadOtherDocsTask passes this task as its callback.
 */
package app.bag.details;

import com.peldevex.common.modules.bags.models.Bag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class UploadBagImageTask extends Lambda<Unit> implements Function0<Unit> {
    public final BagDetailsViewModel viewModel;

    public UploadBagImageTask(BagDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        BagDetailsViewModel viewModel = this.viewModel;
        Bag bag = viewModel.currentBag;
        // With no current bag, neither the upload nor the submit happens.
        if (bag != null) {
            if (bag.getBagImage() != null) {
                // Progress reads one of one because a bag has a single image; the upload runs in
                // UploadBagImageCoroutine on the IO dispatcher, so this call returns before the
                // upload ends.
                viewModel.progressLive.setValue(new Triple("Uploading Image", 1, 1));
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadBagImageCoroutine(bag, viewModel));
            } else {
                viewModel.submitBagIfReady();
            }
        }
        return Unit.INSTANCE;
    }
}
