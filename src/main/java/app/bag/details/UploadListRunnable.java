/*
 * Runnable that holds one call to BagListViewModel.uploadImages with its list, title, code and
 * callback, and makes that call when run; the images and key arguments are stored as documents and
 * code.
 */
package app.bag.details;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UploadListRunnable implements Runnable {
    public final BagListViewModel viewModel;
    public final ArrayList documents;
    public final String title;
    public final String code;
    public final Function0 callback;

    public UploadListRunnable(BagListViewModel viewModel, ArrayList images, String title, String key, Function0 function0) {
        this.viewModel = viewModel;
        this.documents = images;
        this.title = title;
        this.code = key;
        this.callback = function0;
    }

    @Override
    public final void run() {
        viewModel.uploadImages(documents, title, code, callback);
    }
}
