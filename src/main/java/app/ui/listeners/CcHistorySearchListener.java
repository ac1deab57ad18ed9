package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.ui.binding.SearchHeaderBinding;
import kotlin.collections.CollectionsKt;
import app.history.CcHistoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Filters the activity's history list against a query and hands the matches to its adapter.
 */
public final class CcHistorySearchListener implements SearchView.OnQueryTextListener {

    public final CcHistoryActivity activity;

    public CcHistorySearchListener(CcHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // The no-data label is hidden and the list reset before anything else, so each query
        // starts from the full list; a null, empty or blank query leaves it in that reset state.
        View noDataView2 = this.activity.getBinding().tvNoData;
        Intrinsics.checkNotNullExpressionValue(noDataView2, "binding.tvNoData");
        noDataView2.setVisibility(8);
        this.activity.resetList();
        if (str != null) {
            // A whitespace-only query such as "   " counts as no query.
            if (str.length() > 0 && !StringsKt.isBlank(str)) {
                CcHistoryActivity ccHistoryActivity = this.activity;
                Objects.requireNonNull(ccHistoryActivity);
                ArrayList arrayList = new ArrayList();
                ArrayList<CcHistoryResponseModel> arrayList2 = ccHistoryActivity.datalist;
                // If datalist was never assigned, this throws instead of filtering.
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datalist");
                    throw null;
                }
                // An empty history list, or a search view with no children, falls through to
                // resetList below.
                if (!arrayList2.isEmpty()) {
                    ViewGroup searchView3 = ((SearchHeaderBinding) ccHistoryActivity.getBinding().appBar).searchView;
                    Intrinsics.checkNotNullExpressionValue(searchView3, "binding.appBar.searchView");
                    // Filtering only runs while the search view has content attached
                    if (!(searchView3.getChildCount() == 0)) {
                        ArrayList<CcHistoryResponseModel> arrayList3 = ccHistoryActivity.datalist;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("datalist");
                            throw null;
                        }
                        // A record matches if the query appears, ignoring case, in any of: first
                        // name, last name, both joined with no space, FE id, cash, bag list text,
                        // date, handshake type or handshake completed by. For example, first "Ann"
                        // and last "Lee" give "AnnLee", so "nnle" matches only through the joined
                        // name. Null fields other than date are compared as the text "null".
                        for (CcHistoryResponseModel model : arrayList3) {
                            String firstName = model.getFirstName();
                            String date = "";
                            String fullName = firstName + model.getLastName();
                            if (!StringsKt.contains(String.valueOf(model.getFirstName()), str, true)
                                    && !StringsKt.contains(String.valueOf(model.getLastName()), str, true)) {
                                Intrinsics.checkNotNull(fullName);
                                if (!StringsKt.contains(fullName, str, true) && !
                                        StringsKt.contains(String.valueOf(model.getFeId()), str, true) && !
                                        StringsKt.contains(String.valueOf(model.getCash()), str, true) && !
                                        StringsKt.contains(String.valueOf(model.getBagsList()), str, true)) {
                                    // A null date becomes "" so it never matches.
                                    String modelDate = model.getDate();
                                    if (modelDate != null) {
                                        date = modelDate;
                                    }
                                    if (!StringsKt.contains(date, str, true) && !
                                            StringsKt.contains(String.valueOf(model.getHandshakeType()), str, true) && !
                                            StringsKt.contains(String.valueOf(model.getHandshakeCompletedBy()), str, true)) {
                                        // A record is skipped only when none of the fields
                                        // matched. Any match falls through to the add below.
                                        continue;
                                    }
                                }
                            }
                            arrayList.add(model);
                        }
                        CcHistoryAdapter ccHistoryAdapter = ccHistoryActivity.adapter;
                        if (ccHistoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Matches are copied into a fresh list before the adapter receives them.
                        ArrayList arrayList22 = new ArrayList();
                        CollectionsKt.toCollection(arrayList, arrayList22);
                        ccHistoryAdapter.addItems(arrayList22, false);
                        ArrayList arrayList4 = new ArrayList();
                        CollectionsKt.toCollection(arrayList, arrayList4);
                        // With no matches, the adapter already holds the empty list, and the label
                        // shows "No Data found".
                        if (arrayList4.isEmpty()) {
                            View noDataView2222 = ccHistoryActivity.getBinding().tvNoData;
                            Intrinsics.checkNotNullExpressionValue(noDataView2222, "binding.tvNoData");
                            noDataView2222.setVisibility(0);
                            ccHistoryActivity.getBinding().tvNoData.setText("No Data found");
                            return false;
                        }
                        // With matches, the label stays hidden and the same matches are given to
                        // the adapter a second time.
                        View noDataView = ccHistoryActivity.getBinding().tvNoData;
                        Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNoData");
                        noDataView.setVisibility(8);
                        CcHistoryAdapter ccHistoryAdapter2 = ccHistoryActivity.adapter;
                        if (ccHistoryAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ArrayList arrayList23 = new ArrayList();
                        CollectionsKt.toCollection(arrayList, arrayList23);
                        ccHistoryAdapter2.addItems(arrayList23, false);
                        return false;
                    }
                }
                ccHistoryActivity.resetList();
            }
        } else {
            this.activity.resetList();
        }
        return false;
    }
}
