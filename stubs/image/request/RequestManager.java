// Stand-in for a library internal under the name that image/loader/ImageUtils.kt uses; not run.
// image.request.RequestManager stands for Coil's ViewTargetRequestManager (one per view, kept in the
// view's coil_request_manager tag; listens to the view's attach state).
package image.request;

import android.view.View;

public final class RequestManager implements View.OnAttachStateChangeListener {
    public RequestManager(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        throw null;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        throw null;
    }
}
