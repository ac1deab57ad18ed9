package adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import m4.l2_2;

/**
 * Asks the bag list for its next page once scrolling reaches the end.
 */
public final class ScrollEndListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final BagListAdapter pager;

    public ScrollEndListener(LinearLayoutManager linearLayoutManager, BagListAdapter bagListAdapter) {
        this.layoutManager = linearLayoutManager;
        this.pager = bagListAdapter;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        l2_2.i(recyclerView, "recyclerView");
        // Notify once the end of the list is reached and nothing is loading yet
        int visibleItemCount = this.layoutManager.x();
        int totalItemCount = this.layoutManager.G();
        int pastVisibleItem = this.layoutManager.T0();

        // Fires when visible plus first-position counts reach the total, e.g. 5 + 15 >= 20. A
        // negative position never fires.
        if (!pager.loading && (visibleItemCount + pastVisibleItem) >= totalItemCount && pastVisibleItem >= 0) {
            if (pager.retryListener != null) {
                pager.retryListener.onRetry();
                // Set right after the request, so later scroll events skip while loading stays
                // true.
                pager.loading = true;
            }
        }
    }
}
