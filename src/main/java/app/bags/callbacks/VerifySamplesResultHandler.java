/*
 * Handles activity results and a document-scanner IntentSender for the verify samples activity. As
 * an ActivityResultCallback, kind 0 finishes the activity when the launched screen was cancelled.
 * Kind 1 takes the first page of a document scan, saves it in the background and records it as an
 * "other" document. Any other kind reads a scanned code, upper-cases it and starts a bag
 * availability check on the IO dispatcher. onSuccess ignores kind and launches the eTRF picker
 * with the IntentSender it receives.
 */
package app.bags.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import app.bag.details.CheckBagAvailabilityCoroutine;
import app.bag.details.VerifySamplesViewModel;
import app.core.VisitSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The kind field selects the onActivityResult branch; onSuccess never reads it.
 */
final public class VerifySamplesResultHandler implements ActivityResultCallback, OnSuccessListener {
    public final int kind;
    public final VerifySamplesActivity activity;

    public VerifySamplesResultHandler(VerifySamplesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                final ActivityResult result = (ActivityResult) object;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only RESULT_CANCELED closes the screen; RESULT_OK and any custom code leave it
                // open.
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                VerifySamplesActivity activity = this.activity;
                final ActivityResult result = (ActivityResult) object;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    final GmsDocumentScanningResult scanResult = GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
                    List<GmsDocumentScanningResult.Page> pages;
                    GmsDocumentScanningResult.Page page;
                    Uri uri;
                    // Each step can be null, and a missing result, page list or page all give a
                    // null uri, which skips saving. Only the first page is used, so later pages of
                    // a multi-page scan are ignored.
                    if (scanResult != null && (pages = scanResult.getPages()) != null && (page = pages.get(0)) != null) {
                        uri = page.getImageUri();
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        // The coroutine runs in a new scope on the IO dispatcher that is not tied
                        // to the activity. The document entry below is added straight away,
                        // without waiting for the coroutine.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherDocScanUriCoroutine(activity, uri));

                        final ArrayList<Document> list = activity.otherDocuments;
                        final String path = uri.getPath();
                        // The document name is the current visit reference plus "_other"; for
                        // example, reference R12 gives R12_other. Every other-document scan in the
                        // same visit gets that same name.
                        final String s = VisitSession.instance.currentRef + "_other";
                        final String currentRef = VisitSession.instance.currentRef;
                        list.add(new Document(path, s, currentRef));
                    }
                    // The scan-more dialog appears after every OK result, even when no page uri
                    // was found.
                    activity.showScanMoreDialog();
                }
                break;
            }
            default: {
                VerifySamplesActivity activity = this.activity;
                ActivityResult result = (ActivityResult) object;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent data = result.getData();
                // A null data intent skips the check entirely and leaves the loading flag
                // untouched.
                if (data != null) {
                    BaseBundle extras = data.getExtras();
                    String string;
                    String string1;
                    if (extras != null && (string = extras.getString("CAPTURE_QR")) != null) {
                        // Upper-casing with Locale.ROOT normalizes the code regardless of device
                        // language; for example, abc12 becomes ABC12.
                        string1 = string.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(string1, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    } else {
                        string1 = null;
                    }
                    VerifySamplesViewModel model = activity.getViewModel();
                    // A missing extras bundle or missing CAPTURE_QR key becomes an empty barcode,
                    // which is still sent for checking.
                    String barcode = string1 == null ? "" : string1;
                    // Loading is set on the calling thread before the background check starts, so
                    // the loader is already showing when the result arrives.
                    model.mutableLoading.setValue(Boolean.TRUE);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckBagAvailabilityCoroutine(barcode, model));
                }
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        final VerifySamplesActivity activity = this.activity;
        final IntentSender intentSender = (IntentSender) object;
        final int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        // The IntentSender is wrapped in an IntentSenderRequest because that is the input type the
        // launcher takes.
        activity.etrfPickerLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
    }
}
