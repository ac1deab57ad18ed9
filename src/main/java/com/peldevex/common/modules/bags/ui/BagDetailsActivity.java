/*
 * Shows one bag's details: its photo, its ETRF and other document lists, its collected samples
 * with registered and unregistered counts, and its ID, and lets the user add or remove documents
 * in edit mode. onCreate binds the layout and copies the intent extras IS_EDIT_MODE, IS_BTN_SHOWN
 * and BAG into the shared BagDetailsViewModel. It then registers observers on the view model's
 * live data and calls bindBagDetails and setClickListeners; outside edit mode it also starts a
 * background load of the bag by its ID. The view model's currentBag is the state that the binders,
 * the document removal callback and the result methods read. The screen is left through
 * cancelAndFinish, which returns a cancelled result, or through returnBagResult, which stores the
 * bag in VisitSession and returns it under the BAG extra.
 */
package com.peldevex.common.modules.bags.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import app.encoding.BagUploadBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.bags.adapter.CollectedSampleAdapter;
import app.bags.adapter.DocumentAdapter;


import app.ui.binding.PickupDetailsBinding;

import app.bags.callbacks.BagDetailsClickListener;
import app.bags.callbacks.BagDetailsObserver;
import app.bags.callbacks.BagDetailsResultHandler;
import app.bags.callbacks.BagDetailsStateObserver;
import app.bags.callbacks.BagDetailsUpdateObserver;
import app.bags.callbacks.BagDocumentResultHandler;
import app.bags.callbacks.EtrfResultHandler;
import app.bags.callbacks.SampleTitleComparator;

import app.cards.CardBinding;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;
import com.peldevex.common.models.DocumentType;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.BaseActivity;

import app.core.VisitSession;

import app.bag.details.BagDetailsViewModel;
import app.bag.details.LoadBagDetails;

import app.dialogs.DialogUtils;

import app.history.ClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import coil.ImageLoader;

import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import coil.request.ImageRequest;


import app.viewbinding.DetailBinding;

import coil.transform.RoundedCornersTransformation;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import coil.Coil;

public final class BagDetailsActivity extends BaseActivity {

    /**
     * Created on the first getBagViewModel call from the store, factory and creation extras that
     * the three getter lambdas built in the constructor supply; later reads return the same
     * instance.
     */
    public final ViewModelLazy<BagDetailsViewModel> viewModel$delegate;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Set in onCreate once every required view is found. Each use copies it into a local and
     * throws UninitializedPropertyAccessException if it is still null, so no method that touches
     * the layout may run before onCreate binds it.
     */
    public PickupDetailsBinding binding;

    /**
     * Built once in the constructor and attached to the samples list by bindBagDetails, which
     * hands it the bag's samples after sorting them.
     */
    public final CollectedSampleAdapter collectedSamplesAdapter;
    /**
     * Replaced by a new adapter on each bindBagDetails call, so it is null until the first one;
     * updateEtrfDocuments throws if it runs earlier.
     */
    public DocumentAdapter etrfDocumentsAdapter;
    public DocumentAdapter otherDocumentsAdapter;

    /** Takes the bag photo again (CaptureBagsActivity); its result replaces the bag image. */
    public final ActivityResultLauncher<Intent> bagImageLauncher;

    /**
     * Its result goes to BagDocumentResultHandler with selector 0.
     */
    public final ActivityResultLauncher<Intent> etrfCaptureLauncher;

    /**
     * Launched by launchScanner with an intent for ScanQrOrBarcodeActivity; its result goes to
     * BagDetailsResultHandler with selector 1.
     */
    public final ActivityResultLauncher<Intent> etrfScanLauncher;

    /**
     * Uses StartIntentSenderForResult, so it is launched with an IntentSenderRequest rather than
     * an Intent; its result goes to EtrfResultHandler with selector 1.
     */
    public final ActivityResultLauncher othersCaptureLauncher;

    /**
     * Also takes an IntentSenderRequest, and its results go to BagDocumentResultHandler with
     * selector 1.
     */
    public final ActivityResultLauncher othersPickerLauncher;
    public BagUploadBinding dialogHolder;

    /**
     * Given to both document adapters as their image click listener; it opens a preview of the
     * clicked document's URL.
     */
    public final Function1<String, Unit> onUrlClick;

    /**
     * Given to both document adapters as their delete listener; it receives the item's adapter
     * position and the DocumentType of the list it sits in.
     */
    public final Function2<Integer, DocumentType, Unit> onDocumentRemove;
    public static final int DEFAULT_CODE = 0;

    /**
     * Sets up the lazy view model, the samples adapter, the two adapter callbacks and the result
     * launchers; nothing here touches views, which only exist after onCreate inflates the layout.
     */
    public BagDetailsActivity() {
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        // ViewModelLazy calls the three getters only when the value is first read, so the view
        // model is not created during construction.
        this.viewModel$delegate = new ViewModelLazy<BagDetailsViewModel>(
                Reflection.getOrCreateKotlinClass(BagDetailsViewModel.class), new ViewModelStoreGetter(this),
                factoryGetter, new ViewModelOwnerGetter(this));
        this.collectedSamplesAdapter = new CollectedSampleAdapter(false, 3);
        final class UrlClickCallback extends Lambda<Unit> implements Function1<String, Unit> {
            UrlClickCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String url) {
                BagDetailsActivity.this.openImagePreview(url);
                return Unit.INSTANCE;
            }
        }
        this.onUrlClick = new UrlClickCallback();
        final class DocumentRemoveCallback extends Lambda<Unit> implements Function2<Integer, DocumentType, Unit> {
            DocumentRemoveCallback() {
                super(2);
            }

            @Override
            public final Unit invoke(Integer position, DocumentType type) {
                // Unboxes the position; a null Integer here would throw NullPointerException.
                int index = position.intValue();
                Intrinsics.checkNotNullParameter(type, "type");
                BagDetailsViewModel bagVm = BagDetailsActivity.this.getBagViewModel();
                Bag currentBag = bagVm.currentBag;
                // Removes the entry at the position from the list matching the type, and only when
                // the position is below that list's size. For example, with two ETRF documents,
                // position 1 removes the second one and position 2 removes nothing; any other
                // DocumentType removes nothing.
                if (currentBag != null) {
                    ArrayList<Document> documents;
                    if (type == DocumentType.ETRF) {
                        if (index < currentBag.getEtrfDocuments().size()) {
                            documents = currentBag.getEtrfDocuments();
                            documents.remove(index);
                        }
                    } else if (type == DocumentType.OTHER_DOC && index < currentBag.getOtherDocuments().size()) {
                        documents = currentBag.getOtherDocuments();
                        documents.remove(index);
                    }
                }
                // Both lists are pushed to their adapters after every call, even when nothing was
                // removed, so each list and its empty hint follow the lists the bag now returns.
                Bag etrfBag = BagDetailsActivity.this.getBagViewModel().currentBag;
                if (etrfBag != null) {
                    ArrayList<Document> etrfDocuments = etrfBag.getEtrfDocuments();
                    if (etrfDocuments != null) {
                        BagDetailsActivity.this.updateEtrfDocuments(etrfDocuments);
                    }
                }
                Bag otherBag = BagDetailsActivity.this.getBagViewModel().currentBag;
                if (otherBag != null) {
                    ArrayList<Document> otherDocuments = otherBag.getOtherDocuments();
                    if (otherDocuments != null) {
                        BagDetailsActivity.this.updateOtherDocuments(otherDocuments);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.onDocumentRemove = new DocumentRemoveCallback();
        // All result callbacks are registered in the constructor because the Activity Result API
        // rejects registration once the activity is started. The first is the bag photo taken again;
        // the second's launcher is not kept.
        this.bagImageLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagDetailsResultHandler(this, 0));
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EtrfResultHandler(this, 0));
        this.etrfCaptureLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagDocumentResultHandler(this, 0));
        this.etrfScanLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BagDetailsResultHandler(this, 1));
        this.othersCaptureLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new EtrfResultHandler(this, 1));
        this.othersPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new BagDocumentResultHandler(this, 1));
    }

    public final void cancelAndFinish() {
        // Result code 0 is Activity.RESULT_CANCELED, so the caller gets no bag back.
        this.setResult(0);
        this.finish();
    }

    /**
     * Asks before discarding edits; onBackPressed calls it in edit mode.
     */
    public final void showAbortDialog() {
        final class AbortConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
            AbortConfirmCallback() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BagDetailsActivity.this.cancelAndFinish();
                return Unit.INSTANCE;
            }
        }
        // OK runs cancelAndFinish; Cancel runs CancelAction, which does nothing, so the activity
        // stays open.
        DialogUtils.createCustomDialog(this, "Warning", "Do you want to abort the process?", new View[0], false, true, "OK",
                new AbortConfirmCallback(), "Cancel", CancelAction.INSTANCE, null, null).show();
    }

    /**
     * Hands the bag back to the starter of this activity.
     */
    public final void returnBagResult() {
        // The bag goes into the VisitSession singleton before finishing; showSuccessDialog depends
        // on this, because it reads the session's bag right after calling this method.
        VisitSession.Companion companion = VisitSession.COMPANION;
        VisitSession.instance.currentBag = this.getBagViewModel().currentBag;
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BAG", this.getBagViewModel().currentBag);
        returnIntent.putExtras(bundle);
        // Result code -1 is Activity.RESULT_OK, and the caller reads the bag as a Serializable
        // from the BAG extra.
        this.setResult(-1, returnIntent);
        this.finish();
    }

    /**
     * Fills every bag-dependent view from the view model's currentBag and its two flags. onCreate
     * calls it once, after the binding and the view model fields are set. Each call builds new
     * document adapters rather than reusing the old ones.
     */
    public final void bindBagDetails() {
        PickupDetailsBinding otherDocsBinding = this.binding;
        if (otherDocsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both empty hints start visible. updateEtrfDocuments and updateOtherDocuments below hide
        // them as needed, but only run when the bag and its list are non-null, so a missing bag
        // leaves both hints showing.
        View tvEmptyOtherDocs = otherDocsBinding.tvEmptyOtherDocs;
        // Incremented only in the unregistered tally near the end; it stays 0 when the bag has no
        // samples.
        int unregisteredCount = 0;
        tvEmptyOtherDocs.setVisibility(0);
        PickupDetailsBinding etrfDocsBinding = this.binding;
        if (etrfDocsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvEmptyEtrfDocs = etrfDocsBinding.tvEmptyEtrfDocs;
        tvEmptyEtrfDocs.setVisibility(0);
        PickupDetailsBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView imageView = imageBinding.tvBagDetailsImage;
        Bag currentBag = this.getBagViewModel().currentBag;
        Document bagImage;
        String image;
        // Prefer the locally stored image, else the uploaded one.
        if (currentBag == null || (bagImage = currentBag.getBagImage()) == null
                || (image = bagImage.getLocalUri()) == null) {
            // Reached when there is no bag, no bag image or no local URI. The uploaded image URI
            // is used instead, and with no bag image at all the request gets null data.
            Bag fallbackBag = this.getBagViewModel().currentBag;
            if (fallbackBag != null) {
                Document fallbackImage = fallbackBag.getBagImage();
                if (fallbackImage != null) {
                    image = fallbackImage.getImageUri();
                } else {
                    image = null;
                }
            } else {
                image = null;
            }
        }
        // Coil loads the image asynchronously into the view and rounds each corner with a radius
        // of 10 pixels.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(image);
        requestBuilder.target(imageView);
        requestBuilder.transformations(new RoundedCornersTransformation(10.0F, 10.0F, 10.0F, 10.0F));
        imageLoader.enqueue(requestBuilder.build());
        imageBinding.tvBagDetailsImage.setOnClickListener(new ClickHandler(this, imageBinding, 5));

        // Attached to the list before updateEtrfDocuments fills it, because that method reads this
        // field. It is given the edit-mode flag bagChanged as it stands at this moment.
        DocumentAdapter etrfAdapter = this.etrfDocumentsAdapter = new DocumentAdapter(DocumentType.ETRF,
                this.getBagViewModel().bagChanged);
        PickupDetailsBinding etrfListBinding = this.binding;
        if (etrfListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        etrfListBinding.rvBagDetailsEtrf.setAdapter(etrfAdapter);
        DocumentAdapter etrfListeners = this.etrfDocumentsAdapter;
        if (etrfListeners == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etrfDocumentsAdapter");
            throw null;
        }
        etrfListeners.onImageClickListener = this.onUrlClick;
        etrfListeners.onDeleteListener = this.onDocumentRemove;
        Bag etrfBag = this.getBagViewModel().currentBag;
        if (etrfBag != null) {
            ArrayList<Document> etrfDocuments = etrfBag.getEtrfDocuments();
            if (etrfDocuments != null) {
                this.updateEtrfDocuments(etrfDocuments);
            }
        }

        // Same setup for the other-documents list. It shares the preview and removal callbacks,
        // and the removal callback tells the two lists apart by the DocumentType passed back.
        DocumentAdapter otherAdapter = this.otherDocumentsAdapter = new DocumentAdapter(DocumentType.OTHER_DOC,
                this.getBagViewModel().bagChanged);
        PickupDetailsBinding otherListBinding = this.binding;
        if (otherListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        otherListBinding.rvBagDetailsOthers.setAdapter(otherAdapter);
        DocumentAdapter otherListeners = this.otherDocumentsAdapter;
        if (otherListeners == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherDocumentsAdapter");
            throw null;
        }
        otherListeners.onImageClickListener = this.onUrlClick;
        otherListeners.onDeleteListener = this.onDocumentRemove;
        Bag otherBag = this.getBagViewModel().currentBag;
        if (otherBag != null) {
            ArrayList<Document> otherDocuments = otherBag.getOtherDocuments();
            if (otherDocuments != null) {
                this.updateOtherDocuments(otherDocuments);
            }
        }

        PickupDetailsBinding samplesBinding = this.binding;
        if (samplesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        samplesBinding.rvBagDetailsCollectedSamples.setAdapter(this.collectedSamplesAdapter);
        Bag samplesBag = this.getBagViewModel().currentBag;
        if (samplesBag != null) {
            ArrayList loadedSamples = samplesBag.getCollectedSamples();
            if (loadedSamples != null) {
                // Sorts the list returned by getCollectedSamples in place with
                // SampleTitleComparator.BY_TITLE before the adapter receives it.
                CollectionsKt.sortWith(loadedSamples, SampleTitleComparator.BY_TITLE);
                this.collectedSamplesAdapter.setSamples(loadedSamples);
            }
        }

        BagDetailsViewModel bagVm = this.getBagViewModel();
        PickupDetailsBinding doneBinding = this.binding;
        if (doneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnBagDetailsDone = doneBinding.btnBagDetailsDone;
        // firstLoad comes from IS_BTN_SHOWN (default true) and decides whether the done button is
        // shown (0, VISIBLE) or removed from layout (8, GONE). bagChanged comes from IS_EDIT_MODE
        // (default false) and does the same for both capture buttons.
        boolean isButtonShown = bagVm.firstLoad;
        btnBagDetailsDone.setVisibility(isButtonShown ? 0 : 8);
        boolean isEditMode = bagVm.bagChanged;
        PickupDetailsBinding captureEtrfBinding = this.binding;
        if (captureEtrfBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnCaptureEtrf = captureEtrfBinding.btnBagDetailsCaptureEtrf;
        btnCaptureEtrf.setVisibility(isEditMode ? 0 : 8);
        PickupDetailsBinding captureOthersBinding = this.binding;
        if (captureOthersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnCaptureOthers = captureOthersBinding.btnBagDetailsCaptureOthers;
        btnCaptureOthers.setVisibility(isEditMode ? 0 : 8);
        // CONTINUE_BTN defaults to true, so the done button shows the continue text unless the
        // caller passes false.
        if (this.getIntent().getBooleanExtra("CONTINUE_BTN", true)) {
            PickupDetailsBinding continueBinding = this.binding;
            if (continueBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            continueBinding.btnBagDetailsDone.setText(this.getString(R.string.continue_btn));
        }
        // The registered card's icon is tinted green and the unregistered card's icon red.
        PickupDetailsBinding registeredTintBinding = this.binding;
        if (registeredTintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((android.widget.ImageView) registeredTintBinding.cardBagRegistered.ivIcon)
                .setImageTintList(ColorStateList.valueOf(this.getColor(R.color.green)));
        PickupDetailsBinding unregisteredTintBinding = this.binding;
        if (unregisteredTintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((android.widget.ImageView) unregisteredTintBinding.cardBagUnregistered.ivIcon)
                .setImageTintList(ColorStateList.valueOf(this.getColor(R.color.red)));
        // The counts, labels and ID are written only when a bag is present; otherwise those views
        // keep their layout defaults.
        Bag bag = bagVm.currentBag;
        if (bag != null) {
            PickupDetailsBinding totalBinding = this.binding;
            if (totalBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The total counts every sample, while the two cards count only samples whose
            // isRegistered is exactly TRUE or exactly FALSE, so a sample with a null isRegistered
            // counts in neither. For samples marked TRUE, FALSE and null, the total is 3,
            // registered is 1 and unregistered is 1.
            totalBinding.tvBagDetailsTotalSamples.setText(String.valueOf(bag.getCollectedSamples().size()));
            PickupDetailsBinding registeredBinding = this.binding;
            if (registeredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView registeredCountView = (AppCompatTextView) registeredBinding.cardBagRegistered.tvCount;
            ArrayList<CollectedSample> samples = bag.getCollectedSamples();
            int registeredCount;
            // An empty list gives 0 without iterating.
            if (samples instanceof Collection && samples.isEmpty()) {
                registeredCount = 0;
            } else {
                Iterator<CollectedSample> iterator = samples.iterator();
                registeredCount = 0;
                while (iterator.hasNext()) {
                    // The ++count < 0 test catches int wraparound, which throwCountOverflow
                    // reports as an ArithmeticException.
                    if (Intrinsics.areEqual(iterator.next().isRegistered(), Boolean.TRUE) && ++registeredCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            registeredCountView.setText(String.valueOf(registeredCount));
            PickupDetailsBinding registeredLabelBinding = this.binding;
            if (registeredLabelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) registeredLabelBinding.cardBagRegistered.tvLabel).setText("Registered");
            PickupDetailsBinding unregisteredBinding = this.binding;
            if (unregisteredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView unregisteredCountView = (AppCompatTextView) unregisteredBinding.cardBagUnregistered.tvCount;
            ArrayList<CollectedSample> unregisteredSamples = bag.getCollectedSamples();
            // Same tally for FALSE, into the counter declared at the top.
            if (!(unregisteredSamples instanceof Collection) || !unregisteredSamples.isEmpty()) {
                Iterator<CollectedSample> iterator = unregisteredSamples.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next().isRegistered(), Boolean.FALSE)
                            && ++unregisteredCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            unregisteredCountView.setText(String.valueOf(unregisteredCount));
            PickupDetailsBinding unregisteredLabelBinding = this.binding;
            if (unregisteredLabelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) unregisteredLabelBinding.cardBagUnregistered.tvLabel).setText("Unregistered");
            PickupDetailsBinding bagIdBinding = this.binding;
            if (bagIdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, bag ID AB12 shows as Bag ID #AB12, and a null ID shows as Bag ID #null.
            bagIdBinding.tvBagDetailsId.setText("Bag ID #" + bag.getBagId());
        }
    }

    public final void showSuccessDialog() {
        // StringBuilder.append of a null String appends the text null, so with no bag the message
        // ends in null.
        StringBuilder messageBuilder = new StringBuilder().append("Bag Created Successfully with : ");
        Bag currentBag = this.getBagViewModel().currentBag;
        final class ViewCreatedBagCallback extends Lambda<Unit> implements Function0<Unit> {
            ViewCreatedBagCallback() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                // Runs returnBagResult first so that VisitSession holds the bag. It then opens a
                // fresh BagDetailsActivity on that bag in view mode: IS_EDIT_MODE false hides both
                // capture buttons, and IS_BTN_SHOWN false hides the done button. This activity has
                // already called finish, so the new one takes its place.
                BagDetailsActivity activity = BagDetailsActivity.this;
                activity.returnBagResult();
                Context context = BagDetailsActivity.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, BagDetailsActivity.class);
                Bundle bundle = new Bundle();
                VisitSession.Companion companion = VisitSession.COMPANION;
                bundle.putSerializable("BAG", VisitSession.instance.currentBag);
                bundle.putBoolean("IS_EDIT_MODE", false);
                bundle.putBoolean("IS_BTN_SHOWN", false);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        // Only the Ok button is given; the cancel label and action are null.
        DialogUtils.createCustomDialog(this, "Success",
                messageBuilder.append((String) (currentBag != null ? currentBag.getBagId() : null)).toString(), new View[0],
                false, true, "Ok", new ViewCreatedBagCallback(), null, null, null, null).show();
    }

    /**
     * Refreshes the ETRF list and its empty hint; bindBagDetails calls it, and so does the removal
     * callback after each delete.
     */
    public final void updateEtrfDocuments(ArrayList<Document> documents) {
        PickupDetailsBinding etrfBinding = this.binding;
        if (etrfBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvEmptyEtrfDocs = etrfBinding.tvEmptyEtrfDocs;
        // The empty hint is only shown outside edit mode.
        boolean showEmpty = documents.isEmpty() && !this.getBagViewModel().bagChanged;
        // For example, an empty list outside edit mode shows the hint (0, VISIBLE), and the same
        // list in edit mode hides it (8, GONE).
        tvEmptyEtrfDocs.setVisibility(showEmpty ? 0 : 8);
        // Throws if bindBagDetails has not created the adapter yet.
        DocumentAdapter adapter = this.etrfDocumentsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etrfDocumentsAdapter");
            throw null;
        }
        adapter.setDocuments(documents);
    }

    /**
     * Other-documents version of updateEtrfDocuments, with the same hint rule and the same adapter
     * precondition.
     */
    public final void updateOtherDocuments(ArrayList<Document> documents) {
        PickupDetailsBinding otherBinding = this.binding;
        if (otherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvEmptyOtherDocs = otherBinding.tvEmptyOtherDocs;
        // The empty hint is only shown outside edit mode.
        boolean showEmpty = documents.isEmpty() && !this.getBagViewModel().bagChanged;
        tvEmptyOtherDocs.setVisibility(showEmpty ? 0 : 8);
        DocumentAdapter adapter = this.otherDocumentsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherDocumentsAdapter");
            throw null;
        }
        adapter.setDocuments(documents);
    }

    /**
     * Opens the scanner in barcode mode, titled with the ETRF string resources. masterScan selects
     * from_scan_type 2, otherwise 1, and the scan result comes back through etrfScanLauncher.
     */
    public final void launchScanner(boolean masterScan) {
        Intent scannerIntent = new Intent(this, ScanQrOrBarcodeActivity.class);
        scannerIntent.putExtra("ACTIVITY_TITLE", this.getString(R.string.etrf));
        scannerIntent.putExtra("SCAN_BOTTOM_TITLE", this.getString(R.string.scan_your_etrf_id));
        scannerIntent.putExtra("IS_BARCODE_SCANNER", true);
        scannerIntent.putExtra("from_lab_id_scan", true);
        if (masterScan) {
            scannerIntent.putExtra("from_scan_type", 2);
        } else {
            scannerIntent.putExtra("from_scan_type", 1);
        }

        this.etrfScanLauncher.launch(scannerIntent);
    }

    /**
     * Must run after binding is set. The capture ETRF, capture others and done buttons each get a
     * listener object that holds this activity and a selector.
     */
    public final void setClickListeners() {
        PickupDetailsBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        clickBinding.btnBagDetailsCaptureEtrf.setOnClickListener(new BagDetailsClickListener(this, 0));
        clickBinding.btnBagDetailsCaptureOthers.setOnClickListener(new DashboardClickListener(this, 6));
        clickBinding.btnBagDetailsDone.setOnClickListener(new ViewClickListener(this, 3));
    }

    public final BagDetailsViewModel getBagViewModel() {
        // Reading the delegate creates the view model on first use in the activity's
        // ViewModelStore, so the same instance survives a configuration change; onCreate still
        // sets its flags and bag again from the intent each time.
        return (BagDetailsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // In edit mode the user must confirm before leaving; otherwise the screen closes at once
        // with a cancelled result.
        if (this.getBagViewModel().bagChanged) {
            this.showAbortDialog();
        } else {
            this.cancelAndFinish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_bag_details, null, false);
        // i is set to each ID just before that view is looked up, so the exception after the block
        // names the view that was missing.
        int i = R.id.app_bar;
        // Any missing required view breaks out to the exception below.
        missingView: {
            View appBarView = ViewBindings.findChildViewById(view, R.id.app_bar);
            if (appBarView == null) {
                break missingView;
            }
            DetailBinding appBar = DetailBinding.bind(appBarView);
            i = R.id.bag_img_failed;
            AppCompatImageView bagImgFailed = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bag_img_failed);
            if (bagImgFailed == null) {
                break missingView;
            }
            i = R.id.btn_bag_details_capture_etrf;
            AppCompatImageView btnCaptureEtrf = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_bag_details_capture_etrf);
            if (btnCaptureEtrf == null) {
                break missingView;
            }
            i = R.id.btn_bag_details_capture_others;
            AppCompatImageView btnCaptureOthers = (AppCompatImageView) ViewBindings.findChildViewById(view,
                    R.id.btn_bag_details_capture_others);
            if (btnCaptureOthers == null) {
                break missingView;
            }
            i = R.id.btn_bag_details_change_lab;
            // Some views, such as this button, are only checked for presence and are not kept in
            // the binding.
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_bag_details_change_lab) == null) {
                break missingView;
            }
            i = R.id.btn_bag_details_done;
            MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_bag_details_done);
            if (btnDone == null) {
                break missingView;
            }
            i = R.id.card_bag_registered;
            View registeredView = ViewBindings.findChildViewById(view, R.id.card_bag_registered);
            if (registeredView == null) {
                break missingView;
            }
            CardBinding cardRegistered = CardBinding.bind(registeredView);
            i = R.id.card_bag_sample_overview;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_bag_sample_overview) == null) {
                break missingView;
            }
            i = R.id.card_bag_unregistered;
            View unregisteredView = ViewBindings.findChildViewById(view, R.id.card_bag_unregistered);
            if (unregisteredView == null) {
                break missingView;
            }
            CardBinding cardUnregistered = CardBinding.bind(unregisteredView);
            i = R.id.cardview_outline;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardview_outline) == null) {
                break missingView;
            }
            i = R.id.guideline_card_end;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_card_end) == null) {
                break missingView;
            }
            i = R.id.guideline_card_start;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_card_start) == null) {
                break missingView;
            }
            i = R.id.guideline_card_top;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_card_top) == null) {
                break missingView;
            }
            i = R.id.guideline_end;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end) == null) {
                break missingView;
            }
            i = R.id.guideline_start;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start) == null) {
                break missingView;
            }
            i = R.id.rv_bag_details_collected_samples;
            RecyclerView rvCollectedSamples = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bag_details_collected_samples);
            if (rvCollectedSamples == null) {
                break missingView;
            }
            i = R.id.rv_bag_details_etrf;
            RecyclerView rvEtrf = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bag_details_etrf);
            if (rvEtrf == null) {
                break missingView;
            }
            i = R.id.rv_bag_details_others;
            RecyclerView rvOthers = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bag_details_others);
            if (rvOthers == null) {
                break missingView;
            }
            i = R.id.tv_assigned_lab_id;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_assigned_lab_id) == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_id;
            AppCompatTextView tvBagId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_id);
            if (tvBagId == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_image;
            AppCompatImageView bagImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_image);
            if (bagImage == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_sec_collected;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_sec_collected) == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_sec_etrf;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_sec_etrf) == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_sec_other;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_sec_other) == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_total_samples;
            AppCompatTextView tvTotalSamples = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_total_samples);
            if (tvTotalSamples == null) {
                break missingView;
            }
            i = R.id.tv_bag_details_unregistered;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bag_details_unregistered) == null) {
                break missingView;
            }
            i = R.id.tv_empty_etrf_docs;
            AppCompatTextView tvEmptyEtrf = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_empty_etrf_docs);
            if (tvEmptyEtrf == null) {
                break missingView;
            }
            i = R.id.tv_empty_other_docs;
            AppCompatTextView tvEmptyOther = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_empty_other_docs);
            if (tvEmptyOther == null) {
                break missingView;
            }
            i = R.id.tv_label_assigned_lab;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_label_assigned_lab) == null) {
                break missingView;
            }
            i = R.id.tv_label_bag_details_total_samples;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_label_bag_details_total_samples) == null) {
                break missingView;
            }
            // The inflated root is cast to ConstraintLayout, and only the views passed here are
            // reachable through binding.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new PickupDetailsBinding(root, appBar, bagImgFailed, btnCaptureEtrf, btnCaptureOthers,
                    btnDone, cardRegistered, cardUnregistered, rvCollectedSamples, rvEtrf, rvOthers, tvBagId,
                    bagImage, tvTotalSamples, tvEmptyEtrf, tvEmptyOther);
            this.setContentView(root);
            // The flags and the bag must be on the view model before bindBagDetails reads them.
            // IS_EDIT_MODE defaults to false and IS_BTN_SHOWN to true; BAG may be absent, which
            // leaves currentBag null.
            this.getBagViewModel().bagChanged = this.getIntent().getBooleanExtra("IS_EDIT_MODE", false);
            this.getBagViewModel().firstLoad = this.getIntent().getBooleanExtra("IS_BTN_SHOWN", true);
            this.getBagViewModel().currentBag = (Bag) this.getIntent().getSerializableExtra("BAG");
            // LiveData observers bound to this activity receive updates only while it is at least
            // started, and they are removed when it is destroyed.
            this.getBagViewModel().errorMutableLiveData.observe(this, new BagDetailsUpdateObserver(this, 0));
            this.getBagViewModel().bagLoaded.observe(this, new BagDetailsStateObserver(this, 0));
            this.getBagViewModel().bagImageFailed.observe(this, new BagDetailsObserver(this, 0));
            this.getBagViewModel().submitted.observe(this, new BagDetailsUpdateObserver(this, 1));
            this.getBagViewModel().uploadSuccess.observe(this, new BagDetailsStateObserver(this, 1));
            this.getBagViewModel().loading.observe(this, new BagDetailsObserver(this, 1));
            this.getBagViewModel().progress.observe(this, new BagDetailsUpdateObserver(this, 2));
            PickupDetailsBinding appBarBinding = this.binding;
            if (appBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DetailBinding detailBinding = appBarBinding.appBar;
            // The shared app bar gets this screen's title and a back handler; the help and
            // notification buttons are hidden.
            detailBinding.textThree.setText(this.getString(R.string.label_bag_details));
            ((AppCompatImageView) detailBinding.btnBack).setOnClickListener(new BagDetailsClickListener(this, 1));
            View btnHelp = (AppCompatImageButton) detailBinding.btnHelp;
            btnHelp.setVisibility(8);
            View btnNotification = (AppCompatImageButton) detailBinding.fourthView;
            btnNotification.setVisibility(8);
            this.bindBagDetails();
            this.setClickListeners();
            BagDetailsViewModel bagVm = this.getBagViewModel();
            // Outside edit mode, a bag with a non-null ID is reloaded. Loading is first flagged
            // true on the main thread, then LoadBagDetails runs on the IO dispatcher with the ID
            // and the view model.
            if (!bagVm.bagChanged) {
                Bag currentBag = bagVm.currentBag;
                if (currentBag != null) {
                    String bagId = currentBag.getBagId();
                    if (bagId != null) {
                        bagVm.loadingLive.setValue(Boolean.TRUE);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBagDetails(bagId, bagVm));
                    }
                }
            }
            return;
        }
        // Reached only through a break above; getResourceName turns the ID in i into a resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
