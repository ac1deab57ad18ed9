/*
 * Observes history-screen LiveData for CcCyveriaHistoryActivity, with the kind given at
 * construction picking one of three handlers on that activity: kind 0 takes a selected to-date
 * string, kind 1 takes a message string, and any other kind takes a batch of history items. Each
 * handler reads or writes the activity's fields directly (dataList, adapter, bottomSheet, toDate,
 * pendingToDate), so those lateinit properties must be assigned before the observed data emits.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.ui.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.history.CyveriaHistoryAdapter;
import app.viewbinding.DetailBinding;

public final class CyveriaHistoryCallback implements Observer {
    public final CcCyveriaHistoryActivity activity;
    /**
     * Fixed at construction; every value other than 0 and 1 reaches the list handler.
     */
    public final int kind;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                CcCyveriaHistoryActivity ccCyveriaHistoryActivity = this.activity;
                ArrayList arrayList = (ArrayList)object;
                int n = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(ccCyveriaHistoryActivity, "this$0");
                // When the view model already holds history items, that list replaces the emitted
                // one, so dataList and the adapter receive the view model's accumulated items
                // instead of the emitted batch.
                if (!ccCyveriaHistoryActivity.getViewModel().historyItems.isEmpty()) {
                    arrayList = ccCyveriaHistoryActivity.getViewModel().historyItems;
                }
                ArrayList datalist = ccCyveriaHistoryActivity.dataList;
                // dataList is lateinit; reading it before the activity assigns it throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (datalist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datalist");
                    throw null;
                }
                datalist.addAll(arrayList);
                CyveriaHistoryAdapter adapter = ccCyveriaHistoryActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(arrayList, "data");
                adapter.addItems(arrayList, false);
                return;
            }
            case 0: {
                CcCyveriaHistoryActivity ccCyveriaHistoryActivity = this.activity;
                String string = (String)object;
                int n = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(ccCyveriaHistoryActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(string, "it");
                // The raw string is kept in toDate and pendingToDate, while the bottom sheet shows
                // only the reformatDate version of it.
                ccCyveriaHistoryActivity.toDate = string;
                DetailBinding bottomSheet = ccCyveriaHistoryActivity.bottomSheet;
                if (bottomSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                bottomSheet.tvToDate.setText(ccCyveriaHistoryActivity.reformatDate(string));
                ccCyveriaHistoryActivity.pendingToDate = string;
                return;
            }
            case 1: {
                BaseActivity baseActivity = this.activity;
                String string = (String)object;
                int n = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The loader is dismissed first, then the emitted string is displayed through
                // showMessageOnUiThread.
                baseActivity.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(string, "it");
                baseActivity.showMessageOnUiThread(string);
                return;
            }
        }
    }

    /**
     * Argument order is (activity, kind); kind is not validated, so an unknown value takes the
     * list path.
     */
    public CyveriaHistoryCallback(CcCyveriaHistoryActivity ccCyveriaHistoryActivity, int n) {
        this.kind = n;
        this.activity = ccCyveriaHistoryActivity;
    }
}
