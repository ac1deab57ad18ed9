/*
 * Routes observed values to one of several screens, choosing the behaviour by the kind number
 * given at construction and casting the stored target to the activity that kind expects. Each
 * branch reads the value as the type that screen produces, then writes it into that activity's
 * fields, view bindings or adapters: a start date, bag or box lists, a visibility flag, a
 * container count, a finished visit id, a notification page, or a signed response. Kind and
 * activity must be paired correctly, because a mismatch throws a ClassCastException when the first
 * value arrives. The emitted value is also cast without a check, so it must match the type its
 * branch expects.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.models.GenerateSignedApkResponse;
import com.peldevex.common.models.profile.NotificationDetailsResponse;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.NotificationActivity;
import com.peldevex.common.ui.VideoPlayerActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.barcode.internal.ScanSampleBinding;

import app.cards.CardBinding;

import app.ui.binding.ActivityOtherSampleBinding;

import app.bags.adapter.BagAdapter;


import app.summary.BagSummaryAdapter;

import notifications.NotificationAdapter;

import rating.ui.RatingDialogFragment;

import app.core.VisitSession;

import app.summary.ConfirmSummaryAction;
import app.summary.RatingSubmittedHandler;

import app.service.BaseBindingActivity;
import app.service.TaskRunnable;

import app.viewbinding.DetailBinding;

import app.bottomsheets.BottomSheetScanSampleBinding;

public final class ActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged. Kinds 0 to 7 have their own cases, and any other value
     * falls to the default bag-details branch.
     */
    public final int kind;
    /**
     * Held for the observer's lifetime and cast again on every emission. It must be the activity
     * class named by this kind's branch.
     */
    public final BaseBindingActivity target;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CcHistoryActivity activity = (CcHistoryActivity) target;
                String date = (String) value;
                // The raw date goes into both fromDate and startDate. Only the bottom sheet label
                // receives the formatDate form.
                activity.fromDate = date;
                DetailBinding bottomSheet = activity.bottomSheet;
                bottomSheet.tvStartDate.setText(activity.formatDate(date));
                activity.startDate = date;
                break;
            }
            case 1: {
                HandoverFeBagListActivity activity = (HandoverFeBagListActivity) target;
                ArrayList bags = (ArrayList) value;
                // A non-empty list hides the empty-state text (8 is View.GONE), shows the list (0
                // is View.VISIBLE) and passes the bags to the adapter. An empty list only swaps
                // visibility and does not call the adapter.
                if (bags.size() > 0) {
                    View tvNoBags = activity.getBinding().tvNoBags;
                    tvNoBags.setVisibility(8);
                    View rvForFeActivity = activity.getBinding().rvForFeActivity;
                    rvForFeActivity.setVisibility(0);
                    BagAdapter bagAdapter = activity.bagListAdapter;
                    bagAdapter.setBags(bags);
                } else {
                    View tvNoBags = activity.getBinding().tvNoBags;
                    tvNoBags.setVisibility(0);
                    View rvForFeActivity = activity.getBinding().rvForFeActivity;
                    rvForFeActivity.setVisibility(8);
                }
                break;
            }
            case 2: {
                HandoverFeBoxListActivity activity = (HandoverFeBoxListActivity) target;
                ArrayList boxes = (ArrayList) value;
                BagSummaryAdapter bagSummaryAdapter = activity.summaryAdapter;
                // Boxes go straight to the summary adapter with no empty-list check, so an empty
                // list is passed through as it is.
                bagSummaryAdapter.setItems(boxes);
                break;
            }
            case 3: {
                OtherSampleActivity activity = (OtherSampleActivity) target;
                Boolean visible = (Boolean) value;
                ActivityOtherSampleBinding binding = activity.binding;
                View sampleDescLayout = binding.sampleDescLayout;
                // True shows the description layout. False sets it to GONE, so it also gives up
                // its space in the layout.
                sampleDescLayout.setVisibility(visible ? 0 : 8);
                break;
            }
            case 4: {
                ScanSampleActivity activity = (ScanSampleActivity) target;
                Integer counts = (Integer) value;
                // Unboxing here needs a non-null Integer, so the source must never emit null for
                // this kind.
                int count = counts;
                ScanSampleBinding binding = activity.binding;
                // The title view sits two bindings deep, in the scan-containers card inside the
                // bottom sheet binding.
                AppCompatTextView tvTitle = (AppCompatTextView) ((CardBinding) ((BottomSheetScanSampleBinding) binding.bottomSheetScanSample)
                        .btnScanContainers).tvTitle;
                // The count and the "Containers" label are passed together, with the card title as
                // the view to update.
                activity.setColoredCount(count, "Containers", tvTitle);
                break;
            }
            case 5: {
                SummaryActivity activity = (SummaryActivity) target;
                String visitId = (String) value;
                // The loader is dismissed on every emission, including a null visit id. A null id
                // stops here and no dialog opens.
                activity.dismissLoader();
                if (visitId != null) {
                    try {
                        String feedbackMessage = VisitSession.instance.isLoggedIn()
                                ? "Please provide your feedback to the FE or skip "
                                : "Please provide your feedback to the client or skip to next visit ";

                        // The dialog uses the view model's visitId, not the emitted value. The
                        // emitted value only decides whether the dialog opens.
                        String id = activity.getViewModel().visitId;

                        // When logged in, a missing login response or warehouse code becomes an
                        // empty string. When logged out, the literal text "null" is passed
                        // instead.
                        String warehouse_code;
                        if (VisitSession.instance.isLoggedIn()) {
                            CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
                            warehouse_code = loginResponse != null ? loginResponse.getWarehouse_code() : null;
                            if (warehouse_code == null) warehouse_code = "";
                        } else {
                            warehouse_code = "null";
                        }

                        // Logged-in state selects three things: the feedback wording, the user
                        // type (CC or FE) and the warehouse code.
                        String userType = VisitSession.instance.isLoggedIn() ? "CC" : "FE";

                        // Both callbacks are built around this activity. The two true flags and
                        // the null are passed through unchanged.
                        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment(
                                "Pickup Successful!",
                                feedbackMessage,
                                "Rate your pickup experience",
                                null,
                                true,
                                true,
                                id,
                                userType,
                                warehouse_code,
                                new ConfirmSummaryAction(activity),
                                new RatingSubmittedHandler(activity)
                        );

                        // The dialog is added under the tag "ratingDialog" through a fragment
                        // transaction. commit() schedules the change, so the dialog appears on a
                        // later main-thread pass, not immediately.
                        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(ratingDialogFragment, "ratingDialog");
                        fragmentTransaction.commit();

                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 6: {
                NotificationActivity activity = (NotificationActivity) target;
                ArrayList<NotificationDetailsResponse> notifications = (ArrayList<NotificationDetailsResponse>) value;
                activity.dismissLoader();
                // A totalCount of zero shows the "No Notifications found" text. In that case the
                // emitted page is not appended.
                if (activity.getViewModel().totalCount == 0) {
                    AppCompatTextView tvNoData = (AppCompatTextView) activity.getBinding().tvNoData;
                    tvNoData.setVisibility(0);
                    ((AppCompatTextView) activity.getBinding().tvNoData).setText("No Notifications found");
                } else {
                    // During load-more, the list's last entry is dropped, with a guard for a null
                    // or empty list. The adapter is then refreshed from the trimmed list and
                    // loadingMore is cleared.
                    if (activity.getViewModel().loadingMore) {
                        if (!(activity.getViewModel().notificationList == null ||
                                activity.getViewModel().notificationList.isEmpty())) {
                            activity.getViewModel().notificationList.remove(
                                    activity.getViewModel().notificationList.size() - 1);
                        }

                        NotificationAdapter notificationAdapter = activity.adapter;

                        notificationAdapter.replaceAll(activity.getViewModel().notificationList);
                        activity.getViewModel().loadingMore = false;
                    }

                    // Pages accumulate in notificationList. For example, with loadingMore set, 21
                    // entries drop to 20 and a page of 20 brings the list to 40.
                    activity.getViewModel().notificationList.addAll(notifications);

                    AppCompatTextView tvNoData = (AppCompatTextView) activity.getBinding().tvNoData;
                    tvNoData.setVisibility(8);

                    RecyclerView rvBagsDetails = (RecyclerView) activity.getBinding().rvBagsDetails;
                    rvBagsDetails.setVisibility(0);
                }

                // Both branches end the same way: the whole accumulated list replaces the
                // adapter's contents and isLoaded is cleared.
                NotificationAdapter notificationAdapter = activity.adapter;

                notificationAdapter.replaceAll(activity.getViewModel().notificationList);
                notificationAdapter.isLoaded = false;
                break;
            }
            case 7: {
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                GenerateSignedApkResponse apkResponse = (GenerateSignedApkResponse) value;
                // The response and activity go into a TaskRunnable with selector 16. runOnUiThread
                // makes sure it runs on the main thread.
                activity.runOnUiThread(new TaskRunnable(apkResponse, activity, 16));
                break;
            }
            default: {
                CyveRiaBagDetailsActivity activity = (CyveRiaBagDetailsActivity) target;
                ArrayList bags = (ArrayList) value;
                // Unlike kind 1, a non-empty list also shows the "Bag Summary" heading and refills
                // the adapter's own bags list in place. If that list is null nothing is copied,
                // but notifyDataSetChanged still runs.
                if (bags.size() > 0) {
                    View tvNoBags = activity.getBinding().tvNoBags;
                    tvNoBags.setVisibility(8);
                    View rvForFeActivity = activity.getBinding().rvForFeActivity;
                    rvForFeActivity.setVisibility(0);
                    View tvPickupsSummary = activity.getBinding().tvPickupsSummary;
                    tvPickupsSummary.setVisibility(0);
                    activity.getBinding().tvPickupsSummary.setText("Bag Summary");
                    adapters.BagAdapter bagAdapter = activity.bagListAdapter;
                    List bagList = bagAdapter.bags;
                    if (bagList != null) {
                        bagList.clear();
                        bagList.addAll(bags);
                    }
                    bagAdapter.notifyDataSetChanged();
                } else {
                    // An empty list hides the heading and the list and shows the no-bags text. The
                    // adapter keeps whatever it held before.
                    View tvPickupsSummary = activity.getBinding().tvPickupsSummary;
                    tvPickupsSummary.setVisibility(8);
                    View tvNoBags = activity.getBinding().tvNoBags;
                    tvNoBags.setVisibility(0);
                    View rvForFeActivity = activity.getBinding().rvForFeActivity;
                    rvForFeActivity.setVisibility(8);
                }
                break;
            }
        }
    }

    /**
     * The arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public ActivityObserver(BaseBindingActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
