/*
 * Paginates the Cyveria history list. On each scroll it checks whether the last item is in view
 * and, when the adapter is not already loading, calls the adapter listener's onAction, then sets
 * loadingMore.
 */
package app.history;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final CyveriaHistoryAdapter presenter;

    public HistoryScrollListener(LinearLayoutManager layoutManager, CyveriaHistoryAdapter presenter) {
        this.layoutManager = layoutManager;
        this.presenter = presenter;
    }

    // Asks for the next page once the list is scrolled near its end.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        // For example, with 20 items, 5 on screen and the first visible at 15, 5 + 15 >= 20 fires.
        // An empty list gives -1 and does not fire. The flag is never cleared here.
        if (!this.presenter.loadingMore && visibleCount + firstPosition >= totalCount && firstPosition >= 0) {
            CyveriaHistoryAdapter.CyveriaClickListener cyveriaClickListener = this.presenter.listener;
            if (cyveriaClickListener != null) {
                cyveriaClickListener.onAction();
            }
            this.presenter.loadingMore = true;
        }
    }
}
