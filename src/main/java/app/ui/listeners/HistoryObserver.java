/*
 * Feeds two observed streams into the history screen, chosen by kind. Kind 0 takes an end date.
 * Any other kind takes a page of history entries, adds it to the view model's list, updates the
 * list or empty-state visibility and refreshes the adapter.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.history.CcHistoryAdapter;

import app.viewbinding.DetailBinding;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;

import java.util.ArrayList;

public final class HistoryObserver implements Observer {
    public final int kind;
    public final CcHistoryActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                String date = (String) value;
                // This matches ActivityObserver kind 0, but for the end of the range. The raw
                // value goes into toDate and endDate, and the formatted text goes onto the bottom
                // sheet.
                activity.toDate = date;
                DetailBinding bottomSheet = activity.bottomSheet;
                bottomSheet.tvEndDate.setText(activity.formatDate(date));
                activity.endDate = date;
                break;
            }
            default: {
                ArrayList list = (ArrayList) value;
                // A totalCount of zero shows the empty text and hides the list, and the emitted
                // page is not appended.
                if (activity.getViewModel().totalCount == 0) {
                    View tvNoData = activity.getBinding().tvNoData;
                    tvNoData.setVisibility(0);
                    View history = (RecyclerView) activity.getBinding().history;
                    history.setVisibility(8);
                } else {
                    if (activity.getViewModel().loadingMore) {
                        // Drops the trailing loading item before appending the next page
                        activity.getViewModel().historyList.remove(activity.getViewModel().historyList.size() - 1);
                        CcHistoryAdapter adapter = activity.adapter;
                        adapter.addItems(activity.getViewModel().historyList, false);
                        activity.getViewModel().loadingMore = false;
                    }
                    // Pages accumulate in historyList. For example, with loadingMore set, 11
                    // entries drop to 10 and a page of 10 brings the list to 20.
                    activity.getViewModel().historyList.addAll(list);
                    View tvNoData = activity.getBinding().tvNoData;
                    tvNoData.setVisibility(8);
                    View history = (RecyclerView) activity.getBinding().history;
                    history.setVisibility(0);
                }
                CcHistoryAdapter adapter = activity.adapter;
                // Every emission ends by passing the whole list to addItems with false and
                // clearing the adapter's isLoading flag.
                adapter.addItems(activity.getViewModel().historyList, false);
                CcHistoryAdapter currentAdapter = activity.adapter;
                currentAdapter.isLoading = false;
                break;
            }
        }
    }

    public HistoryObserver(CcHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
