/*
 * Filters the activity's loaded history rows by the search text on each change. A row is kept when
 * any of its box entries contains the query, ignoring case, in the FE id, FE name, handshake type,
 * handshake completer or date. Matching rows go to the activity's adapter in their original order.
 * The activity's list is reset before any filtering, and reset again when there is no data or the
 * search view has no children. The no-data label is hidden at the start and shown only when a real
 * search finds nothing.
 */
package app.ui.listeners;

import kotlin.text.StringsKt;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.history.CyveriaHistoryAdapter;
import app.ui.binding.SearchHeaderBinding;
import kotlin.collections.CollectionsKt;

/**
 * Every callback returns false, which leaves the search view to its default handling.
 */
public final class CyveRiaSearchListener implements SearchView.OnQueryTextListener {
    public final CcCyveriaHistoryActivity activity;

    public CyveRiaSearchListener(CcCyveriaHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        TextView noDataView = this.activity.getBinding().tvNoData;
        // 8 is View.GONE; the label is hidden before every search so that a message from an
        // earlier query does not linger.
        noDataView.setVisibility(8);
        // The full list is restored first, so an emptied or null query falls back to it without
        // further work.
        this.activity.resetList();
        if (query != null) {
            // Blank queries, such as three spaces, skip filtering and keep the full list restored
            // just above.
            if (query.length() > 0 && !StringsKt.isBlank(query)) {
                CcCyveriaHistoryActivity historyActivity = this.activity;
                ArrayList<HistoryMasterboxresponse.HistoryResponse> results = new ArrayList<>();
                ArrayList<HistoryMasterboxresponse.HistoryResponse> dataList = historyActivity.dataList;

                if (!dataList.isEmpty()) {
                    ViewGroup searchView = ((SearchHeaderBinding) historyActivity.getBinding().appBar).searchView;

                    // The filter runs only while the search view in the app bar has child views;
                    // otherwise the list is reset further down.
                    if (searchView.getChildCount() != 0) {
                        Iterator<HistoryMasterboxresponse.HistoryResponse> responseIterator = historyActivity.dataList.iterator();

                        while(responseIterator.hasNext()) {
                            HistoryMasterboxresponse.HistoryResponse goods = responseIterator.next();
                            Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxData;
                            if ((boxData = goods.getCyveRiaData()) != null) {
                                Iterator<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxIterator = boxData.iterator();

                                while(boxIterator.hasNext()) {
                                    HistoryMasterboxresponse.HistoryResponse.CyveRiaData box = boxIterator.next();
                                    // Each check is a case-insensitive contains, so the query "ab"
                                    // matches an FE name "LAB-7".
                                    boolean matches = StringsKt.contains(String.valueOf(box.getFeId()), query, true);

                                    if (!matches) {
                                        matches = StringsKt.contains(String.valueOf(box.getFeName()), query, true);
                                    }

                                    if (!matches) {
                                        matches = StringsKt.contains(String.valueOf(box.getFeId()), query, true);
                                    }

                                    if (!matches) {
                                        matches = StringsKt.contains(String.valueOf(box.getHandshakeType()), query, true);
                                    }

                                    if (!matches) {
                                        matches = StringsKt.contains(String.valueOf(box.getHandshakeCompletedBy()), query, true);
                                    }

                                    if (!matches) {
                                        // A null date becomes empty text, which matches none of
                                        // the non-blank queries that reach this point.
                                        String date = box.getDate();
                                        if (date == null) {
                                            date = "";
                                        }
                                        matches = StringsKt.contains(date, query, true);
                                    }

                                    // The parent response is added once, on its first matching
                                    // entry.
                                    if (matches) {
                                        results.add(goods);
                                        break;
                                    }
                                }
                            }
                        }
                        CyveriaHistoryAdapter adapter = historyActivity.adapter;

                        ArrayList<HistoryMasterboxresponse.HistoryResponse> filtered = new ArrayList<>();
                        // The adapter receives a fresh list filled from the results rather than
                        // the results list itself.
                        CollectionsKt.toCollection(results, filtered);
                        adapter.addItems(filtered, false);
                        ArrayList<HistoryMasterboxresponse.HistoryResponse> found = new ArrayList<>();
                        CollectionsKt.toCollection(
                                results,
                                found
                        );
                        // When nothing matched, the label is made visible (0 is View.VISIBLE) with
                        // a message, after the adapter has already been given the empty list.
                        if (found.isEmpty()) {
                            TextView emptyView = historyActivity.getBinding().tvNoData;
                            emptyView.setVisibility(0);
                            historyActivity.getBinding().tvNoData
                                    .setText("No Data found");
                            return false;
                        }
                        // When there are matches, the label is hidden and another copy of the
                        // results goes to the adapter.
                        TextView emptyView = historyActivity.getBinding().tvNoData;
                        emptyView.setVisibility(8);
                        adapter = historyActivity.adapter;

                        ArrayList<HistoryMasterboxresponse.HistoryResponse> shown = new ArrayList<>();
                        CollectionsKt.toCollection(results, shown);
                        adapter.addItems(shown, false);
                        return false;
                    }
                }

                // Reached when the loaded list is empty or the search view has no children; the
                // full list is restored.
                historyActivity.resetList();
            }
        } else {
            // A null query also restores the full list.
            this.activity.resetList();
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
