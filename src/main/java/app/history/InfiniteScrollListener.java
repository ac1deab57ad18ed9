/*
 * Paginates the history list. When the last item scrolls into view and the adapter is not loading,
 * it calls the adapter listener's onAction and sets isLoading.
 */
package app.history;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final CcHistoryAdapter adapter;

    public InfiniteScrollListener(LinearLayoutManager layoutManager, CcHistoryAdapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    // Asks for the next page once the list is scrolled near its end.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int visibleCount = this.layoutManager.getChildCount();
        int totalCount = this.layoutManager.getItemCount();
        int firstPosition = this.layoutManager.findFirstVisibleItemPosition();
        // With 30 items, 6 visible and the first at 24, 6 + 24 >= 30 triggers. A position of -1 on
        // an empty list blocks it. Only other code can clear isLoading.
        if (!this.adapter.isLoading && visibleCount + firstPosition >= totalCount && firstPosition >= 0) {
            CcHistoryAdapter.ActionListener actionListener = this.adapter.listener;
            if (actionListener != null) {
                actionListener.onAction();
            }
            this.adapter.isLoading = true;

        }
    }
}
