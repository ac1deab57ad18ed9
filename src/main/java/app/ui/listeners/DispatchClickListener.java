/*
 * Serves nineteen different buttons through one listener. Modes 0 to 17 each cast the target to a
 * specific screen, view model, binding or callback, and any other mode treats it as a
 * ShipmentSampleDetailsActivity. Most branches close a sheet or finish an activity. Others show a
 * logout confirmation, launch a handshake validation coroutine on the IO dispatcher, upload bag
 * images, turn a header into a search bar, start a scan, or refresh handover counts. Only the two
 * final fields hold state, and a target that does not fit its mode throws ClassCastException when
 * clicked.
 */
package app.ui.listeners;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.BagListActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.customCamera.ImageConfirmationActivity;
import com.peldevex.common.modules.handOver.ui.ScanBagSensorActivity;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.ui.HandoverBagsActivity;
import com.peldevex.common.ui.VideoPlayerActivity;
import com.peldevex.common.ui.intercity.cyveria.CollectedAndHandoverDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;
import com.peldevex.common.ui.intercity.shipment.ShipmentSampleDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.bag.details.BagListViewModel;
import app.bag.details.EnableFlagAction;
import app.core.AppHelpers;
import app.dialogs.DialogUtils;
import app.handover.HandoverBagsViewModel;
import app.main.ScanFlagResetRunnable;
import app.main.ViewBottomSheetFragment;
import app.cyveria.coroutines.CreateCyveRiaViewModel;
import app.cyveria.coroutines.HandoverViewModel;
import app.cyveria.coroutines.ValidateHandshakeCoroutineKt;
import kotlin.coroutines.Continuation;
import app.ui.binding.SearchHeaderBinding;
import rating.ui.RatingDialogFragment;

public final class DispatchClickListener implements View.OnClickListener {
   public final int mode;
   /**
    * Typed Object because its class depends on mode; the cast in each branch is the only check on
    * it.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
       switch(mode) {
           case 0: {
               CcHistoryActivity activity = (CcHistoryActivity) target;
               activity.sheet.dismiss();
               return;
           }

           case 1: {
               ViewBottomSheetFragment sheet = (ViewBottomSheetFragment) target;
               sheet.dismiss();
               return;
           }

           case 2: {
               CcProfileActivity activity = (CcProfileActivity) target;

               String string = "Warning";
               String string2 = "Are you sure! You want to logout?";
               View[] var6 = new View[0];
               String string3 = "Ok";
               // "Ok" runs ProfileLoadAction with this activity and "Cancel" runs the shared
               // NoopDialogAction; the empty View array adds no extra views.
               ProfileLoadAction action = new ProfileLoadAction(activity);
               String string4 = "Cancel";
               NoopDialogAction noopDialogAction = NoopDialogAction.INSTANCE;
               // The dialog is shown at once on the returned object, on every click of this
               // button.
               DialogUtils.createCustomDialog(activity, string, string2, var6, false, true, string3, action, string4, noopDialogAction, null, null).show();
               return;
           }

           case 3: {
               Activity activity = (FeTrackingActivity) target;

               activity.finish();
               return;
           }

           case 4: {
               HandoverFeBoxListActivity activity = (HandoverFeBoxListActivity) target;
               HandoverViewModel viewModel = activity.getViewModel();

               // The uuid is read on the main thread at click time and captured by the lambda, so
               // the coroutine uses that value and not a later one.
               String value = activity.getViewModel().getUuid();
               Objects.requireNonNull(viewModel);

               // Each tap builds a new CoroutineScope on Dispatchers.IO and starts its own
               // validation; the view model fills two argument positions of the coroutine
               // function.
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       (scope, continuation) -> ValidateHandshakeCoroutineKt.validateHandshakeCoroutine(viewModel, value, viewModel, (Continuation) continuation));
               return;
           }

           case 5: {
               ComponentActivity activity = (HistoryCyveRiaActivity) target;

               activity.onBackPressed();
               return;
           }

           case 6: {
               Function0 onUpdateBarcode = (Function0) target;
               onUpdateBarcode.invoke();
               return;
           }

           case 7: {
               BagListActivity activity = (BagListActivity) target;

               BagListViewModel viewModel = activity.getViewModel();

               if (!AppHelpers.enabled) {
                   // Internet is not available
                   viewModel.showError("Internet connection is unavailable");
                   return;
               }

               // When isUploading is false, the only effect is setting mutableLoading to true;
               // nothing is uploaded.
               if (!viewModel.isUploading) {
                   viewModel.mutableLoading.setValue(Boolean.TRUE);
                   return;
               }

               // An empty bag list sets mutableLoaded instead; otherwise the first bag supplies
               // the ccCode used for the whole upload.
               if (viewModel.bags.size() > 0) {
                   Object first = viewModel.bags.get(0);
                   Bag bag = (Bag) first;

                   // Upload pictures
                   viewModel.mutableLoading.setValue(Boolean.TRUE);
                   ArrayList<Bag> bags = viewModel.bags;

                   if (bags != null) {
                       ArrayList<Document> images = new ArrayList<>();

                       // Collects one image per bag, in list order, so 3 bags give 3 documents. A
                       // bag without an image throws NullPointerException after mutableLoading was
                       // already set to true.
                       for (Bag innerBag : bags) {
                           Document document = innerBag.getBagImage();
                           Objects.requireNonNull(document);
                           images.add(document);
                       }

                       String ccCode = bag.getCcCode();
                       // A null ccCode ends the click with loading still true and no upload
                       // started.
                       if (ccCode == null) {
                           return;
                       }
                       EnableFlagAction enableFlagAction = new EnableFlagAction(viewModel);

                       // All collected images go up in one call under the "Bag" label, with
                       // EnableFlagAction over the same view model as the callback.
                       viewModel.uploadImages(images, "Bag", ccCode, enableFlagAction);
                       return;
                   }
               } else {
                   viewModel.mutableLoaded.setValue(Boolean.TRUE);
               }

               return;
           }

           case 8: {
               SearchHeaderBinding binding = (SearchHeaderBinding) target;

               // Hides the title, subtitle and action button so only the search view is left, then
               // gives it the sample hint.
               View view1 = binding.tvTitleTxt;
               view1.setVisibility(View.GONE);

               view1 = binding.tvSubtitleTxt;
               view1.setVisibility(View.GONE);

               view1 = binding.btnAction;
               view1.setVisibility(View.GONE);

               binding.searchView.setQueryHint("Search sample");

               return;
           }

           case 9: {
               VerifySamplesActivity activity = (VerifySamplesActivity) target;

               // The scan result comes back through the callback already registered with
               // scanResultLauncher.
               activity.scanResultLauncher.launch(new Intent(activity, ScanSampleActivity.class));
               return;
           }

           case 10: {
               Activity activity = (ImageConfirmationActivity) target;

               // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel.
               activity.setResult(0);
               activity.finish();
               return;
           }

           case 11: {
               ScanBagSensorActivity activity = (ScanBagSensorActivity) target;

               // A tap on the scanner view starts the preview again
               activity.codeScanner.startPreview();
               return;
           }

           case 12: {
               RatingDialogFragment fragment = (RatingDialogFragment) target;

               Function0<Unit> onSubmit = fragment.onSubmit;
               if (onSubmit != null) {
                   onSubmit.invoke();
               }

               return;
           }

           case 13: {
               Activity activity = (SummaryActivity) target;

               // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel.
               activity.setResult(0);
               activity.finish();
               return;
           }

           case 14: {
               HandoverBagsActivity activity = (HandoverBagsActivity) target;
               Log.e("Labonbutton...started", "-1");
               // isReady is set before the work, so further taps do nothing while it stays true;
               // the runnable posted 200 ms later gets the activity.
               if (!activity.isReady) {
                   activity.isReady = true;
                   HandoverBagsViewModel vm = activity.getViewModel();

                   int counts = vm.countCompletedBags();
                   // If every bag is completed, the subtitle is cleared. For example, 5 bags with
                   // 5 completed give 0 and a null subtitle, while 5 with 3 completed post the
                   // pair (5, 3).
                   boolean unCompletedFlag = vm.allBags.size() - counts == 0;
                   if (unCompletedFlag) {
                       vm.mutableSubtitle.setValue(null);
                   } else {
                       vm.mutableCounts.setValue(new Pair<>(vm.allBags.size(), vm.countCompletedBags()));
                   }

                   activity.getHandler().postDelayed(new ScanFlagResetRunnable(activity), 200L);
               }

               return;
           }

           case 15: {
               Activity activity = (VideoPlayerActivity) target;

               activity.finish();
               return;
           }

           case 16: {
               Activity activity = (CollectedAndHandoverDetailsActivity) target;

               activity.finish();
               return;
           }

           case 17: {
               CreateCyveRiaActivity activity = (CreateCyveRiaActivity) target;

               CreateCyveRiaViewModel viewModel = activity.getViewModel();
               // A done view model starts the image upload; otherwise the click only clears
               // messageSource to null.
               if (viewModel.done) {
                   viewModel.startImageUpload();
                   return;
               }

               viewModel.messageSource.setValue(null);

               return;
           }

           default: {
               // Reached by every mode outside 0 to 17.
               Activity activity = (ShipmentSampleDetailsActivity) target;

               activity.finish();
               return;
           }
       }
   }

    /**
     * The target comes first and the mode second, the reverse of the field order.
     */
    public DispatchClickListener(final Object target, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
