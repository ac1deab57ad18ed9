/*
 * Uploads the current bag's other documents under the label Other with the bag's ccCode, and
 * passes UploadBagImageTask as the callback. Without a current bag it does nothing.
 */
package app.bag.details;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UploadOtherDocsTask extends Lambda<Unit> implements Function0<Unit> {
    public final BagDetailsViewModel viewModel;

    public UploadOtherDocsTask(BagDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        BagDetailsViewModel bagViewModel = viewModel;

        Bag bag = bagViewModel.currentBag;
        if (bag != null) {
            ArrayList<Document> otherDocuments = bag.getOtherDocuments();
            String ccCode = bag.getCcCode();
            // A null ccCode throws NullPointerException here, and with no catch in this task it
            // reaches whoever invoked it.
            Intrinsics.checkNotNull(ccCode);
            bagViewModel.uploadImages(otherDocuments, "Other", ccCode, new UploadBagImageTask(bagViewModel));
        }
        return Unit.INSTANCE;
    }
}
