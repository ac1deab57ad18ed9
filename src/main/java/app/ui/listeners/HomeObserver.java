/*
 * Reacts to observed results on the home screen by starting the next screen or asking for
 * confirmation. The GetVisitAssetsResponse kind gathers every bag and the summed cash from all
 * responses into a bundle for the summary screen. The AssestsResponse kind forwards the response,
 * together with the view model's barcode, to the box list screen. The box-bags and bag kinds
 * dismiss the loader and show a discard warning whose text counts the box's bags or the bag's
 * samples.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.models.SummaryType;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.repo.api.request.BagRequest;
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse;
import com.peldevex.common.repo.api.response.assests.AssestsResponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.dialogs.DialogUtils;
import bag.mapping.BagFactory;

/**
 * One observer for four observed payloads, chosen by kind. The message is cast to the type for
 * that kind: 0 a list of GetVisitAssetsResponse, 1 AssestsResponse, 2 CyveRiaBagResponse, any
 * other a Bag. Pairing a kind with the wrong source throws ClassCastException.
 */
public final class HomeObserver implements Observer {

    /**
     * Fixed at construction; it selects the branch and therefore the type the observed message is
     * cast to.
     */
    public final int kind;
    public final CcHomeActivity homeActivity;

    public HomeObserver(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.homeActivity = activity;
    }

    @Override
    public final void onChanged(Object message)
    {
        switch (kind) {
            case 0: {
                CcHomeActivity activity = this.homeActivity;
                ArrayList visitAssets = (ArrayList) message;

                activity.dismissLoader();
                Intent i = new Intent(activity, SummaryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SUMMARY_TYPE", SummaryType.BAG);
                ArrayList bags = new ArrayList();
                String uuid = activity.getViewModel().uuid;

                // Summed as a long across responses; with totals of 100, null and 50 it reaches
                // 150.
                long cashCollected = 0L;

                for (GetVisitAssetsResponse response : (Iterable<GetVisitAssetsResponse>) visitAssets) {
                    Iterable bagData = response.getBagData();
                    if (bagData != null) {
                        Iterator bagIterator = bagData.iterator();

                        while (bagIterator.hasNext()) {
                            BagRequest request = (BagRequest) bagIterator.next();
                            // Null entries in a response's bag list are skipped rather than
                            // mapped.
                            if (request != null) {
                                bags.add(BagFactory.fromBagRequest(request));
                            }
                        }
                    }

                    Integer totalCash = response.getTotalCash();
                    // A missing total counts as zero.
                    cashCollected += (long) (totalCash != null ? totalCash : 0);
                }

                bundle.putSerializable("BAGS", bags);
                // The sum is narrowed to int, so a total beyond the int range keeps only its low
                // 32 bits.
                bundle.putInt("CASH_COLLECTED", (int) cashCollected);
                bundle.putString("UUID", uuid);
                bundle.putInt("VISIT_ID", -1);
                i.putExtras(bundle);
                activity.startActivity(i);
                return;
            }

            case 1: {
                CcHomeActivity activity = this.homeActivity;
                AssestsResponse responseMessage = (AssestsResponse) message;
                Intent intent1 = new Intent(activity, HandoverFeBoxListActivity.class);
                intent1.putExtra("BOX", responseMessage);
                // barcode is the QR that HomeResultListener's non-zero kind stores on the view
                // model before it launches its AssetsListContinuation.
                intent1.putExtra("CAPTURE_QR", activity.getViewModel().barcode);
                activity.startActivity(intent1);
                return;
            }

            case 2: {
                final CcHomeActivity activity = this.homeActivity;
                CyveRiaBagResponse boxBags = (CyveRiaBagResponse) message;
                activity.dismissLoader();
                // With searchText "B12" and a result list of 3, the message reads "B12 box
                // contains 3 bag(s)..."; BoxLoadAction is passed with the Discard label and
                // NoopAction with Cancel.
                DialogUtils.createCustomDialog(
                        activity, "Warning",
                        activity.getViewModel().searchText + " box contains " + boxBags.getResult().size() + " bag(s). Are you sure you want to discard the box?",
                        new View[0], false, true, "Discard",
                        new BoxLoadAction(activity), "Cancel",
                        NoopAction.INSTANCE, null,
                        null).show();
                return;
            }

            default: {
                final CcHomeActivity activity = this.homeActivity;
                final Bag bag = (Bag) message;
                activity.dismissLoader();
                // BagLoadAction is built with the observed bag and passed with the Discard label;
                // Cancel is paired with EmptyAction.
                DialogUtils.createCustomDialog(activity, "Warning",
                        bag.getBagId() + " bag contains " + bag.getCollectedSamples().size() +
                                " sample(s). Are you sure you want to discard the bag?",
                        new View[0], false, true, "Discard",
                        new BagLoadAction(activity, bag), "Cancel", EmptyAction.INSTANCE,
                        null, null).show();
                return;
            }
        }
    }
}
