/*
 * Runnable that holds one call to VerifySamplesViewModel.uploadSampleImages with its sample list,
 * title, code and callback, and makes that call when run; the list and key arguments are stored as
 * documents and code.
 */
package app.bag.details;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UploadSamplesRunnable implements Runnable {
    public final VerifySamplesViewModel viewModel;
    public final ArrayList documents;
    public final String title;
    public final String code;
    public final Function0 callback;

    public UploadSamplesRunnable(VerifySamplesViewModel viewModel, ArrayList list, String title, String key, Function0 function0) {
        this.viewModel = viewModel;
        this.documents = list;
        this.title = title;
        this.code = key;
        this.callback = function0;
    }

    @Override
    public final void run() {
        viewModel.uploadSampleImages(documents, title, code, callback);
    }
}
