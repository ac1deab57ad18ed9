package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.history.CyveriaHistoryAdapter;
import app.viewbinding.DetailBinding;

public final class CyveriaHistoryDataCallback implements Observer {
    public final CcCyveriaHistoryActivity activity;
    public final int kind;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                CcCyveriaHistoryActivity ccCyveriaHistoryActivity = this.activity;
                ArrayList arrayList = (ArrayList)object;
                int n = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(ccCyveriaHistoryActivity, "this$0");
                // A zero totalCount shows tvNoData (VISIBLE is 0) and hides the RecyclerView (GONE
                // is 8); the incoming page is not added to historyItems in this branch.
                if (ccCyveriaHistoryActivity.getViewModel().totalCount == 0) {
                    View noDataView = ccCyveriaHistoryActivity.getBinding().tvNoData;
                    Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNoData");
                    noDataView.setVisibility(0);
                    View historyView = (RecyclerView)ccCyveriaHistoryActivity.getBinding().history;
                    Intrinsics.checkNotNullExpressionValue(historyView, "binding.history");
                    historyView.setVisibility(8);
                } else {
                    // Removal relies on historyItems being non-empty whenever hasLoadingItem is
                    // set; on an empty ArrayList remove(-1) throws IndexOutOfBoundsException.
                    // Example: [a, b, loading] with page [c, d] becomes [a, b], is sent to the
                    // adapter, then grows to [a, b, c, d].
                    if (ccCyveriaHistoryActivity.getViewModel().hasLoadingItem) {
                        // Drop the trailing loading placeholder before appending the next page
                        ccCyveriaHistoryActivity.getViewModel().historyItems.remove(ccCyveriaHistoryActivity.getViewModel().historyItems.size() - 1);
                        CyveriaHistoryAdapter adapter = ccCyveriaHistoryActivity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.addItems(ccCyveriaHistoryActivity.getViewModel().historyItems, false);
                        // Clearing the flag stops the next page from removing a real row, since
                        // the removal takes whatever element is last.
                        ccCyveriaHistoryActivity.getViewModel().hasLoadingItem = false;
                    }
                    ccCyveriaHistoryActivity.getViewModel().historyItems.addAll(arrayList);
                    View noDataView = ccCyveriaHistoryActivity.getBinding().tvNoData;
                    Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNoData");
                    noDataView.setVisibility(8);
                    View historyView = (RecyclerView)ccCyveriaHistoryActivity.getBinding().history;
                    Intrinsics.checkNotNullExpressionValue(historyView, "binding.history");
                    historyView.setVisibility(0);
                }
                CyveriaHistoryAdapter adapter = ccCyveriaHistoryActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter receives the whole accumulated list on both branches, including the
                // zero-count one.
                adapter.addItems(ccCyveriaHistoryActivity.getViewModel().historyItems, false);
                CyveriaHistoryAdapter currentAdapter = ccCyveriaHistoryActivity.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // loadingMore is cleared only after the adapter holds the updated list.
                currentAdapter.loadingMore = false;
                return;
            }
            case 0: 
        }
        // Kind 0 leaves the switch through its empty case and runs this from-date handler; the
        // list branch returns before reaching it.
        CcCyveriaHistoryActivity ccCyveriaHistoryActivity = this.activity;
        String string = (String)object;
        int n = CcCyveriaHistoryActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(ccCyveriaHistoryActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(string, "it");
        // fromDate and pendingFromDate keep the raw string; only the bottom sheet text goes
        // through reformatDate.
        ccCyveriaHistoryActivity.fromDate = string;
        DetailBinding bottomSheet = ccCyveriaHistoryActivity.bottomSheet;
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        bottomSheet.tvFromDate.setText(ccCyveriaHistoryActivity.reformatDate(string));
        ccCyveriaHistoryActivity.pendingFromDate = string;
    }

    public CyveriaHistoryDataCallback(CcCyveriaHistoryActivity ccCyveriaHistoryActivity, int n) {
        this.kind = n;
        this.activity = ccCyveriaHistoryActivity;
    }
}
