/*
 * Observes history LiveData with one of two behaviours. Mode 0 takes the value as an error string,
 * hides the loader and shows the message. Any other mode takes it as a list of history items and
 * appends them to both the activity's data list and its adapter, so these items pile up across
 * emissions rather than replacing earlier ones.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.common.ui.BaseActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import app.history.CcHistoryAdapter;

public final class HistoryDataObserver implements Observer {
    public final int mode;
    public final CcHistoryActivity activity;

    @Override
    public final void onChanged(final Object t) {

        switch(this.mode) {
            case 0: {
                // error observer
                BaseActivity baseActivity = this.activity;
                String error = (String) t;

                baseActivity.dismissLoader();
                baseActivity.showMessageOnUiThread(error);
                return;
            }
            default: {
                CcHistoryActivity a = this.activity;
                ArrayList items = (ArrayList) t;

                // When the view model's historyList has entries, it replaces the emitted list
                // entirely, so t is only used when historyList is empty.
                if (!a.getViewModel().historyList.isEmpty()) {
                    items = a.getViewModel().historyList;
                }

                ArrayList historyData = a.datalist;
                // The same items go to datalist and to the adapter so the two stay in step.
                historyData.addAll(items);
                CcHistoryAdapter adapter = a.adapter;
                adapter.addItems(items, false);

                return;
            }
        }
    }

    public HistoryDataObserver(final CcHistoryActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
