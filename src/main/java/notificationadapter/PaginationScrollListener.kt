package notificationadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import notifications.NotificationAdapter

/**
 * Asks the notification list for its next page once scrolling reaches the end. The adapter's
 * isLoaded flag keeps it to one request until the page has arrived and the flag is cleared.
 */
class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: NotificationAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (!adapter.isLoaded && visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0) {
            adapter.emptyCallback?.let {
                adapter.isLoaded = true
                it.onRetry()
            }
        }
    }
}
