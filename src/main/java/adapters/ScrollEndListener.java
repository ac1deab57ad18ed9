package adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches scrolling and, when the last item comes into view while nothing is loading, calls the
 * retry listener of the given BagListAdapter and marks it loading. The marking stops later scroll
 * events from repeating the request while getLoading returns true.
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
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Notify once the end of the list is reached and nothing is loading yet
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int pastVisibleItem = this.layoutManager.findFirstVisibleItemPosition();

        // Example: 5 visible rows, first visible at 15, total 20 gives 5 + 15 >= 20, so it fires.
        // An empty list returns -1 as the first position and is skipped.
        if (!pager.getLoading() && (visibleItemCount + pastVisibleItem) >= totalItemCount && pastVisibleItem >= 0) {
            if (pager.getRetryListener() != null) {
                pager.getRetryListener().onRetry();
                // Set only when a retry listener exists; without one, nothing is marked as
                // loading.
                pager.setLoading(true);
            }
        }
    }
}
