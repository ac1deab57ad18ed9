/*
 * Receives activity results for the bag details screen and applies them to the view model's
 * current bag, with the constructor's mode choosing between two kinds of result. Mode 0 reads a
 * bag image URL from the returned intent and stores it as the bag's image, marked pending sync. It
 * then hides the failure indicator and loads the image into the bag image view with Coil. Any
 * other mode reads a document scanner result, starts a background coroutine for its first page,
 * appends that page as an other document and hands the list to the activity. In both modes,
 * results other than RESULT_OK are ignored.
 */
package app.bags.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

import app.core.VisitSession;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import app.ui.binding.PickupDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import coil.Coil;

public final class BagDetailsResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the bag image branch; every other value selects the scanned document branch.
     */
    public final int mode;
    public final BagDetailsActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        // Stays null unless the current bag ends up with an image, and even then the null is still
        // passed to the image request below.
        String bagImgUrl = null;
        switch (mode) {
            case 0:
                {
                    BagDetailsActivity activity = this.activity;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultCode = BagDetailsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(activityResult, "result");
                    // -1 is Activity.RESULT_OK; a cancelled or failed result leaves both the bag
                    // and the view untouched.
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        Bag bag = activity.getBagViewModel().currentBag;
                        if (bag != null) {
                            // A missing intent or extra still yields a Document, with a null URL,
                            // and it replaces any earlier bag image.
                            String extraUrl = data != null ? data.getStringExtra("BAG_IMG_URL") : null;
                            bag.setBagImage(new Document(extraUrl, null, null));
                        }
                        // The bag is read again here, so with no current bag nothing is marked,
                        // yet the view is still cleared and loaded with a null URL.
                        Bag bag1 = activity.getBagViewModel().currentBag;
                        Document document;
                        if (bag1 != null) {
                            document = bag1.getBagImage();
                        } else {
                            document = null;
                        }
                        if (document != null) {
                            // Only flags the new image for upload; no sync is started here.
                            document.setImageUploaded(SyncState.SYNC_PENDING);
                        }
                        PickupDetailsBinding binding = activity.binding;
                        // Reading binding before the activity assigns it throws an
                        // UninitializedPropertyAccessException naming binding instead of
                        // continuing with null.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View bagImgFailed = binding.bagImgFailed;
                        Intrinsics.checkNotNullExpressionValue(bagImgFailed, "binding.bagImgFailed");
                        // 8 is View.GONE, so the failure indicator is hidden and takes no layout
                        // space once a new image is set.
                        bagImgFailed.setVisibility(8);
                        PickupDetailsBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView bagImageView = binding1.tvBagDetailsImage;
                        Intrinsics.checkNotNullExpressionValue(bagImageView, "binding.tvBagDetailsImage");
                        Bag bag2 = activity.getBagViewModel().currentBag;
                        if (bag2 != null) {
                            Document bagImage = bag2.getBagImage();
                            if (bagImage != null) {
                                bagImgUrl = bagImage.getImageUri();
                            }
                        }
                        // Uses Coil's shared loader; enqueue returns at once and the image is
                        // drawn into the target view when it is ready.
                        ImageLoader imageLoader3 = Coil.imageLoader(bagImageView.getContext());
                        Context context = bagImageView.getContext();
                        ImageRequest.Builder builder4 = new ImageRequest.Builder(context);
                        builder4.data(bagImgUrl);
                        builder4.target(bagImageView);
                        // Rounds all four corners by 10 pixels each: top-left, top-right,
                        // bottom-left and bottom-right.
                        builder4.transformations(new RoundedCornersTransformation(10f, 10f, 10f, 10f));
                        imageLoader3.enqueue(builder4.build());
                    }
                    return;
                }
            default:
                {
                    BagDetailsActivity activity4 = this.activity;
                    ActivityResult bagActivityResult = (ActivityResult) result;
                    int bagsDefault2 = BagDetailsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity4, "this$0");
                    if (bagActivityResult.getResultCode() == -1) {
                        // Parses the ML Kit document scanner payload; a null result or null page
                        // list means no document is added.
                        GmsDocumentScanningResult scanResult = GmsDocumentScanningResult.fromActivityResultIntent(bagActivityResult.getData());
                        List<GmsDocumentScanningResult.Page> otherPages;
                        GmsDocumentScanningResult.Page docPage;
                        Uri otherImageUri;
                        // Only the first page is used, and any further pages are ignored.
                        if (scanResult != null && (otherPages = scanResult.getPages()) != null
                                && (docPage = otherPages.get(0)) != null) {
                            otherImageUri = docPage.getImageUri();
                        } else {
                            otherImageUri = null;
                        }
                        if (otherImageUri != null) {
                            // Runs on the IO dispatcher in a new scope that is not tied to the
                            // activity. It is launched before the bag list is updated, so the two
                            // proceed independently.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BagDetailsOtherDocCoroutine(activity4, otherImageUri));
                            Bag bag2 = activity4.getBagViewModel().currentBag;
                            if (bag2 != null) {
                                ArrayList<Document> arrayList2 = bag2.getOtherDocuments();
                                if (arrayList2 != null) {
                                    String path2 = otherImageUri.getPath();
                                    StringBuilder otherBuilder = new StringBuilder();
                                    // The reference is the session's current reference followed by
                                    // "_other", so a currentRef of R1 gives R1_other. A null
                                    // currentRef appends as the text "null".
                                    String pickupRef2 = otherBuilder.append(VisitSession.instance.currentRef).append("_other").toString();
                                    String currentRef = VisitSession.instance.currentRef;
                                    // The new Document holds the page URI's path, the derived
                                    // reference and the bare current reference; it is skipped when
                                    // the bag or its list is null.
                                    arrayList2.add(new Document(path2, pickupRef2, currentRef));
                                }
                            }
                            // Hands the same list, now including the new page, to the activity so
                            // it can show the other documents; nothing is passed when the bag or
                            // its list is null.
                            Bag bag3 = activity4.getBagViewModel().currentBag;
                            if (bag3 != null) {
                                ArrayList<Document> otherDocuments = bag3.getOtherDocuments();
                                if (otherDocuments != null) {
                                    activity4.updateOtherDocuments(otherDocuments);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    public BagDetailsResultHandler(BagDetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
