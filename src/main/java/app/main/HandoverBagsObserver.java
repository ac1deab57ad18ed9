/*
 * One LiveData observer class serves several streams of HandoverBagsActivity, and the which code
 * fixed at construction picks the branch. Each instance must be attached to a stream whose value
 * type matches its branch: Bag, String, Pair, ArrayList, or Boolean for any other code. The
 * branches turn view-model output into navigation, a message, a warning dialog, list-versus-empty
 * visibility and the handshake panel's visibility. The list branch may also start a
 * CreateVisitTask coroutine, and it turns off handshake and scanning when the list is empty while
 * the view model is busy.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.core.VisitSession;
import app.handover.CreateVisitTask;
import app.handover.HandoverBagsViewModel;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.binding.FeActivityBinding;
import app.bags.adapter.BagAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogUtils;

public final class HandoverBagsObserver implements Observer {
    /**
     * Branch selector: 0 bag details, 1 message, 2 scan-count warning, 3 bag list, and anything
     * else the handshake layout's visibility.
     */
    public final int which;
    public final HandoverBagsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (which) {
            case 0:
                HandoverBagsActivity this$0 = activity;
                // A Bag value opens details read-only through settingsLauncher, so the details
                // screen's result returns to that launcher's callback.
                Bag bag = (Bag) obj;
                int i = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, BagDetailsActivity.class);
                intent.putExtra("IS_EDIT_MODE", false);
                intent.putExtra("BAG", bag);
                this$0.settingsLauncher.launch(intent);
                return;
            case 1:
                // Only BaseActivity members are used in this branch, so the reference is widened
                // to it.
                BaseActivity baseActivity = activity;
                String msg = (String) obj;
                int i2 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Closes the loader first; a null message then fails checkNotNullExpressionValue
                // and throws before anything is shown.
                baseActivity.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(msg, "it");
                baseActivity.showMessageIfActive(baseActivity, msg);
                return;
            case 2:
                HandoverBagsActivity this$02 = activity;
                // The Pair is (total bags, scanned bags): for (5, 3) the text reads "3 bag(s) were
                // scanned out of 5 bag(s). Do you want to continue?"
                kotlin.Pair it = (kotlin.Pair) obj;
                int i3 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Continue clears the view model's message through ClearEventFunction; Cancel runs
                // the shared NoOpFunction, which does nothing itself.
                DialogUtils.createCustomDialog(this$02, "Warning",
                        ((Number) it.getSecond()).intValue() + " bag(s) were scanned out of " + ((Number) it.getFirst()).intValue()
                        + " bag(s). Do you want to continue?", new View[0], Boolean.FALSE, Boolean.TRUE, "Continue",
                        new ClearEventFunction(this$02), "Cancel", NoOpFunction.instance, null, null).show();
                return;
            case 3:
                HandoverBagsActivity this$03 = activity;
                ArrayList list = (ArrayList) obj;
                int i4 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A non-empty list shows the list view and hands the list to the adapter; an empty
                // one shows the no-bags text instead.
                if (list.size() > 0) {
                    // While the view model reports busy, each non-empty list update starts a
                    // CreateVisitTask in viewModelScope, so repeated updates start repeated tasks,
                    // and those tasks are cancelled when the view model is cleared.
                    if (this$03.getViewModel().isBusy()) {
                        HandoverBagsViewModel viewModel = this$03.getViewModel();
                        VisitSession.Companion appGlobalsHolder = VisitSession.COMPANION;
                        // requireNonNull throws here if the VisitSession singleton is unset,
                        // before any coroutine is started.
                        Objects.requireNonNull(VisitSession.instance);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateVisitTask(4, null, viewModel));
                    }
                    FeActivityBinding feActivityBinding = this$03.binding;
                    if (feActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noBagsText = feActivityBinding.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(noBagsText, "binding.tvNoBags");
                    // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the empty text and
                    // the list takes up space.
                    noBagsText.setVisibility(8);
                    FeActivityBinding feActivityBinding2 = this$03.binding;
                    if (feActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View feList = feActivityBinding2.feList;
                    Intrinsics.checkNotNullExpressionValue(feList, "binding.rvForFeActivity");
                    feList.setVisibility(0);
                    BagAdapter bagAdapter = this$03.bagAdapter;
                    if (bagAdapter != null) {
                        // bagAdapter is also lateinit; if it is unset, the branch throws with the
                        // name bagListAdapter.
                        bagAdapter.setBags(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bagListAdapter");
                        throw null;
                    }
                } else if (this$03.getViewModel().isBusy()) {
                    this$03.getViewModel().mutableHandshakeEnabled.setValue(Boolean.FALSE);
                    this$03.getViewModel().mutableScanEnabled.setValue(Boolean.FALSE);
                    FeActivityBinding feActivityBinding3 = this$03.binding;
                    if (feActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noBagsText2 = feActivityBinding3.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(noBagsText2, "binding.tvNoBags");
                    noBagsText2.setVisibility(0);
                    FeActivityBinding feActivityBinding4 = this$03.binding;
                    if (feActivityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View feList2 = feActivityBinding4.feList;
                    Intrinsics.checkNotNullExpressionValue(feList2, "binding.rvForFeActivity");
                    feList2.setVisibility(8);
                    return;
                } else {
                    // Empty while not busy: the same views change as above, but the handshake and
                    // scan flags keep their current values.
                    FeActivityBinding feActivityBinding5 = this$03.binding;
                    if (feActivityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noBagsText3 = feActivityBinding5.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(noBagsText3, "binding.tvNoBags");
                    noBagsText3.setVisibility(0);
                    FeActivityBinding feActivityBinding6 = this$03.binding;
                    if (feActivityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View feList3 = feActivityBinding6.feList;
                    Intrinsics.checkNotNullExpressionValue(feList3, "binding.rvForFeActivity");
                    feList3.setVisibility(8);
                    return;
                }
            default:
                HandoverBagsActivity this$04 = activity;
                // true maps to VISIBLE and false to GONE on scanBagLayout; a null value fails the
                // check below.
                Boolean it2 = (Boolean) obj;
                int i5 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                FeActivityBinding feActivityBinding7 = this$04.binding;
                if (feActivityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View handshakeLayout = feActivityBinding7.scanBagLayout;
                Intrinsics.checkNotNullExpressionValue(handshakeLayout, "binding.scanBagHandshakeLayout");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                handshakeLayout.setVisibility(it2.booleanValue() ? 0 : 8);
                return;
        }
    }

    /**
     * which is stored as given with no range check, so any value other than 0 to 3 takes the
     * default branch.
     */
    public HandoverBagsObserver(HandoverBagsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
