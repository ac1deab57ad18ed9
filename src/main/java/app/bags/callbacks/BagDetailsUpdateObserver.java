/*
 * Handles three kinds of LiveData on the bag details screen, with the mode fixed at construction
 * choosing how each value is treated. Mode 0 takes a String and shows it as a message on the UI
 * thread. Mode 1 takes a Boolean submit result: true either starts a lab number upload in the
 * background or shows the success dialog, and false redraws both document lists. Any other mode
 * takes a Triple of label, maximum and progress and writes it into the upload dialog when one is
 * held. Login and bag state come from the shared VisitSession instance, not from the activity.
 */
package app.bags.callbacks;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import app.bag.details.BagDetailsViewModel;
import app.bag.details.EtrfLabNumberUpload;
import app.core.VisitSession;
import app.encoding.BagUploadBinding;

import java.util.Collection;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BagDetailsUpdateObserver implements Observer {
    /**
     * 0, 1 and every other value select the message, submit result and upload progress branches,
     * in that order.
     */
    public final int mode;

    public final BagDetailsActivity activity;

    public BagDetailsUpdateObserver(BagDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:
                {
                    BagDetailsActivity activity = this.activity;
                    String message = (String) object;
                    int mode = BagDetailsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null message makes this check throw, and nothing is shown.
                    Intrinsics.checkNotNullExpressionValue(message, "it");
                    activity.showMessageOnUiThread(message);
                    return;
                }
            case 1:
                {
                    BagDetailsActivity activity1 = this.activity;
                    Boolean bool = (Boolean) object;
                    int mode1 = BagDetailsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity1, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    boolean bool2 = bool.booleanValue();
                    if (bool2) {
                        VisitSession.Companion accessSession = VisitSession.COMPANION;
                        // Lab numbers are uploaded only when the bag carries eTRF or other documents
                        checkSubmit: {
                            // Both conditions must hold; a logged-out session or disabled eTRF
                            // scanning falls out of the block straight to the success dialog.
                            if (VisitSession.instance.isLoggedIn() && VisitSession.instance.isEtrfScanEnabled()) {
                                Bag bag = VisitSession.instance.currentBag;
                                boolean hasOtherDocuments = false;
                                Collection etrfDocuments;
                                boolean hasEtrfDocuments;
                                // The bag comes from VisitSession, not from the view model, and a
                                // null bag counts as having no eTRF documents.
                                if (bag != null && (etrfDocuments = bag.getEtrfDocuments()) != null
                                        && !etrfDocuments.isEmpty()) {
                                    hasEtrfDocuments = true;
                                } else {
                                    hasEtrfDocuments = false;
                                }
                                // Other documents are checked only when there are no eTRF
                                // documents, and either kind alone is enough to upload. For
                                // example, 0 eTRF and 2 other documents still uploads, while 0 and
                                // 0 breaks out to the success dialog.
                                if (!hasEtrfDocuments) {
                                    Bag bag2 = VisitSession.instance.currentBag;
                                    if (bag2 != null) {
                                        Collection otherDocuments = bag2.getOtherDocuments();
                                        if (otherDocuments != null && !otherDocuments.isEmpty()) {
                                            hasOtherDocuments = true;
                                        }
                                    }
                                    if (!hasOtherDocuments) {
                                        // Leaves the labelled block, so control continues at the
                                        // success dialog below.
                                        break checkSubmit;
                                    }
                                }
                                BagDetailsViewModel vm = activity1.getBagViewModel();
                                // loadingLive goes true before the upload is launched. The
                                // return below skips the success dialog on this path.
                                vm.loadingLive.setValue(Boolean.TRUE);
                                VisitSession session = VisitSession.instance;
                                CcLoginResponse response = session.loginResponse;
                                // With no stored login response, both the warehouse and lab codes
                                // are null and are passed on as null.
                                String warehouse = response != null ? response.getWarehouse_code() : null;
                                VisitSession session1 = VisitSession.instance;
                                CcLoginResponse response1 = session1.loginResponse;
                                String lab = response1 != null ? response1.getLab_code() : null;
                                // Runs on the IO dispatcher in a new scope, and the upload
                                // receives the view model together with both codes.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EtrfLabNumberUpload(vm, warehouse, lab));
                                return;
                            }
                        }
                        // Reached when the user is logged out, eTRF scanning is off, or the bag
                        // holds neither kind of document.
                        activity1.showSuccessDialog();
                    } else {
                        // A false result redraws both document lists. Each adapter must already be
                        // set, otherwise an UninitializedPropertyAccessException names the missing
                        // one.
                        RecyclerView.Adapter newSubmit2 = activity1.etrfDocumentsAdapter;
                        if (newSubmit2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etrfDocumentsAdapter");
                            throw null;
                        }
                        newSubmit2.notifyDataSetChanged();

                        newSubmit2 = activity1.otherDocumentsAdapter;
                        if (newSubmit2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("otherDocumentsAdapter");
                            throw null;
                        }
                        newSubmit2.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    BagDetailsActivity activity2 = this.activity;
                    // The Triple holds label text, maximum and current progress. For example,
                    // ("Uploading", 5, 2) shows that label with the bar at 2 of 5.
                    Triple progressState = (Triple) object;
                    int mode2 = BagDetailsActivity.DEFAULT_CODE;

                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    BagUploadBinding uploadBinding = activity2.dialogHolder;
                    // A null dialogHolder drops the update without any error.
                    if (uploadBinding != null) {
                        ((AppCompatTextView) uploadBinding.uploadLabel).setText((CharSequence) progressState.getFirst());
                        // dialogHolder is read again before each use; a holder cleared between
                        // reads throws an error naming bagUploadViewBinding.
                        BagUploadBinding uploadBinding2 = activity2.dialogHolder;
                        if (uploadBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                            throw null;
                        }
                        ((LinearProgressIndicator) uploadBinding2.uploadProgress).setMax(((Number) progressState.getSecond()).intValue());
                        BagUploadBinding uploadBinding3 = activity2.dialogHolder;
                        if (uploadBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bagUploadViewBinding");
                            throw null;
                        }
                        ((LinearProgressIndicator) uploadBinding3.uploadProgress).setProgress(((Number) progressState.getThird()).intValue());
                    }
                    return;
                }
        }
    }
}
