/*
 * Dispatches a second set of observed updates by kind: a logout result, bag summary lists, sample
 * search results and error messages for several screens. The target is cast to the activity each
 * kind expects, so kind and activity must match. Any kind above 5 is treated as the bag-details
 * screen. Error kinds always dismiss the loader before showing the message.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.ui.NotificationActivity;
import com.peldevex.common.ui.NotificationDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;

import java.util.ArrayList;

import app.bags.callbacks.OtherSampleAdapter;

import app.ui.binding.ActivityOtherSampleBinding;

import app.summary.CancelSummaryAction;

import app.dialogs.DialogUtils;

import app.service.BaseBindingActivity;

public final class ResultObserver implements Observer {
    public final int kind;
    public final BaseBindingActivity target;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The emitted value is ignored. Any emission dismisses the loader and opens login,
                // and finish() closes only this activity, not the whole task.
                CcProfileActivity activity = (CcProfileActivity) target;
                activity.dismissLoader();
                android.content.Intent intent = new android.content.Intent(activity, com.peldevex.cc.dashboard.ui.CcLoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 1: {
                HandoverFeBagListActivity activity = (HandoverFeBagListActivity) target;
                ArrayList bags = (ArrayList) value;
                // Same summary update as the default branch, but for the handover bag list screen.
                activity.bagSummaryAdapter.setItems(bags);
                break;
            }
            case 2: {
                OtherSampleActivity activity = (OtherSampleActivity) target;
                ArrayList items = (ArrayList) value;
                OtherSampleAdapter adapter = activity.adapter;
                // The adapter's list is cleared and refilled in place, then fully redrawn. The
                // no-results text is shown only when the emitted list is empty.
                adapter.samples.clear();
                adapter.samples.addAll(items);
                adapter.notifyDataSetChanged();
                ActivityOtherSampleBinding binding = activity.binding;
                View tvNoResults = binding.tvNoResults;
                tvNoResults.setVisibility(items.isEmpty() ? 0 : 8);
                break;
            }
            case 3: {
                SummaryActivity activity = (SummaryActivity) target;
                String errorMsg = (String) value;
                activity.dismissLoader();
                // The error dialog has a single "OK" button that runs CancelSummaryAction. The
                // trailing nulls leave the remaining options unset.
                DialogUtils.createCustomDialog(
                        activity,
                        "Error",
                        errorMsg,
                        new View[0],
                        false,
                        true,
                        "OK",
                        new CancelSummaryAction(activity),
                        null, null, null, null).show();
                break;
            }
            case 4: {
                NotificationActivity activity = (NotificationActivity) target;
                String errorMsg = (String) value;
                activity.dismissLoader();
                // Kinds 4 and 5 handle errors the same way and differ only in the activity class
                // they cast to.
                activity.showMessageOnUiThread(errorMsg);
                break;
            }
            case 5: {
                NotificationDetailsActivity activity = (NotificationDetailsActivity) target;
                String errorMsg = (String) value;
                activity.dismissLoader();
                activity.showMessageOnUiThread(errorMsg);
                break;
            }
            default: {
                CyveRiaBagDetailsActivity activity = (CyveRiaBagDetailsActivity) target;
                ArrayList bags = (ArrayList) value;
                activity.bagSummaryAdapter.setItems(bags);
                break;
            }
        }
    }

    /**
     * The arguments come in the order target, then kind, matching ActivityObserver's constructor.
     */
    public ResultObserver(BaseBindingActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
