package app.ui.listeners;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.history.CyveriaHistoryAdapter;
import app.ui.binding.SearchHeaderBinding;
import db.k_2;

/**
 * Filters the master box history list from the search header. Only the text callback a does work;
 * b is empty.
 */
public final class CyveRiaSearchListener implements SearchView.m_2 {
    public final CcCyveriaHistoryActivity activity;

    public CyveRiaSearchListener(CcCyveriaHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String query)
    {
        TextView noDataView = this.activity.getBinding().noDataView;
        // 8 is View.GONE. The empty-state text is hidden and the full list restored before each
        // query is applied, so every search starts from all rows.
        noDataView.setVisibility(8);
        this.activity.resetList();
        if (query != null) {
            // With an empty query, or one for which ub.i_2.A holds, the list stays as just reset.
            if (query.length() > 0 && !ub.i_2.A(query)) {
                CcCyveriaHistoryActivity historyActivity = this.activity;
                ArrayList<HistoryMasterboxresponse.HistoryResponse> results = new ArrayList<>();
                ArrayList<HistoryMasterboxresponse.HistoryResponse> dataList = historyActivity.dataList;

                // An empty dataList, or a search view with no children, falls through to resetList
                // below.
                if (!dataList.isEmpty()) {
                    ViewGroup searchView = ((SearchHeaderBinding) historyActivity.getBinding().appBar).searchView;

                    if (searchView.getChildCount() != 0) {
                        Iterator<HistoryMasterboxresponse.HistoryResponse> responseIterator = historyActivity.dataList.iterator();

                        while(responseIterator.hasNext()) {
                            HistoryMasterboxresponse.HistoryResponse goods = responseIterator.next();
                            Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxData;
                            if ((boxData = goods.getCyveRiaData()) != null) {
                                Iterator<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxIterator = boxData.iterator();

                                while(boxIterator.hasNext()) {
                                    HistoryMasterboxresponse.HistoryResponse.CyveRiaData box = boxIterator.next();
                                    // Fields are tried in order: FE id, FE name, handshake type,
                                    // completed-by, then date. The first match skips the rest.
                                    boolean matches = ub.m_2.H(String.valueOf(box.getFeId()), query, true);

                                    if (!matches) {
                                        matches = ub.m_2.H(String.valueOf(box.getFeName()), query, true);
                                    }

                                    if (!matches) {
                                        matches = ub.m_2.H(String.valueOf(box.getFeId()), query, true);
                                    }

                                    if (!matches) {
                                        matches = ub.m_2.H(String.valueOf(box.getHandshakeType()), query, true);
                                    }

                                    if (!matches) {
                                        matches = ub.m_2.H(String.valueOf(box.getHandshakeCompletedBy()), query, true);
                                    }

                                    if (!matches) {
                                        String date = box.getDate();
                                        // A null date is compared as "".
                                        if (date == null) {
                                            date = "";
                                        }
                                        matches = ub.m_2.H(date, query, true);
                                    }

                                    // The parent response is added once per matching entry, so two
                                    // matching entries add it twice.
                                    if (matches) {
                                        results.add(goods);
                                    }
                                }
                            }
                        }
                        CyveriaHistoryAdapter adapter = historyActivity.adapter;

                        ArrayList<HistoryMasterboxresponse.HistoryResponse> filtered = new ArrayList<>();
                        k_2.d0(results, filtered);
                        adapter.addItems(filtered, false);
                        ArrayList<HistoryMasterboxresponse.HistoryResponse> found = new ArrayList<>();
                        k_2.d0(
                                results,
                                found
                        );
                        // No match shows "No Data found" (0 is View.VISIBLE) instead of list rows.
                        if (found.isEmpty()) {
                            TextView emptyView = historyActivity.getBinding().noDataView;
                            emptyView.setVisibility(0);
                            historyActivity.getBinding().noDataView
                                    .setText("No Data found");
                            return;
                        }
                        TextView emptyView = historyActivity.getBinding().noDataView;
                        emptyView.setVisibility(8);
                        adapter = historyActivity.adapter;

                        ArrayList<HistoryMasterboxresponse.HistoryResponse> shown = new ArrayList<>();
                        k_2.d0(results, shown);
                        adapter.addItems(shown, false);
                        return;
                    }
                }

                // Reached when there is nothing to filter, and shows the full list again.
                historyActivity.resetList();
            }
        } else {
            this.activity.resetList();
        }
    }

    @Override
    public final void b()
    {
    }
}
