/*
 * Shows a paged list of notifications filtered by the string passed in the "QR" extra. The view
 * model holds the list, page number, total count and query, and the activity only updates them and
 * asks for loads. onCreate wires the app bar, adapter, observers and scroll listener and starts
 * the first load. onRetry fetches one more page at a time, and onResume resets to page one and
 * reloads the same query.
 */
package com.peldevex.common.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.peldevex.cc.R
import com.peldevex.cc.databinding.ActivityNotificationBinding
import com.peldevex.common.models.profile.NotificationDetailsResponse
import notifications.NotificationAdapter
import notificationadapter.PaginationScrollListener
import app.handover.NotificationViewModel
import app.main.NotificationClickListener
import app.ui.listeners.ActivityObserver
import app.ui.listeners.ResultObserver

class NotificationActivity : BaseActivity(), NotificationAdapter.RetryCallback {
    lateinit var binding: ActivityNotificationBinding
    lateinit var adapter: NotificationAdapter
    val viewModel: NotificationViewModel by viewModels()
    private val notificationList = ArrayList<NotificationDetailsResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBar = binding.appBar
        appBar.btnAction.load(R.drawable.icn_back)
        appBar.btnAction.setOnClickListener { finish() }
        appBar.tvTitle.text = "Notifications"
        appBar.btnAction.visibility = View.VISIBLE
        appBar.tvSubtitle.visibility = View.GONE
        appBar.btnNotification.visibility = View.GONE
        appBar.btnHelp.visibility = View.GONE
        binding.rvBagsDetails.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and rows arrive only through the notifications observer.
        val list = ArrayList<NotificationDetailsResponse>()
        adapter = NotificationAdapter(list, NotificationClickListener(this))
        binding.rvBagsDetails.adapter = adapter
        viewModel.mutableErrors.observe(this, ResultObserver(this, 4))
        // Appends each emitted page to the view model's list (in place of the loading row that
        // onRetry added) and renders that list, or shows the empty state.
        viewModel.notifications.observe(this, ActivityObserver(this, 6))
        binding.rvBagsDetails.adapter = adapter
        val recyclerView = binding.rvBagsDetails
        // The cast relies on the LinearLayoutManager assigned earlier in onCreate.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(PaginationScrollListener(manager, adapter))
        // The activity is the adapter's RetryCallback, which is how onRetry below gets called.
        adapter.emptyCallback = this
        val extras = intent?.extras
        if (extras != null) {
            // A missing "QR" key yields "" rather than null, so a load runs whenever any extras
            // exist, possibly with an empty query.
            val string = extras.getString("QR", "")
            if (string != null) {
                viewModel.searchQuery = string
                viewModel.loadNotifications(string)
            }
        }
    }

    // Called by the adapter when the list is scrolled to its end; loads the next page.
    override fun onRetry() {
        // Paging stops once the held rows reach the total: with totalCount 25 and 20 rows, a
        // placeholder is added and the next page requested, but at 25 nothing happens.
        if (viewModel.notificationList.size < viewModel.totalCount) {
            viewModel.loadingMore = true
            // The list is pushed to the adapter at once so the loading row shows before the
            // response arrives.
            viewModel.notificationList.add(NotificationDetailsResponse(isLoading = true))
            adapter.replaceAll(viewModel.notificationList)
            viewModel.pageNumber++
            val extras = intent?.extras
            if (extras != null) {
                val string = extras.getString("QR", "")
                if (string != null) {
                    viewModel.searchQuery = string
                    viewModel.loadNotifications(string)
                }
            } else {
                viewModel.loadNotifications(viewModel.searchQuery.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing and resetting to page 1 makes a return to the screen reload from the start
        // instead of appending to the pages already held.
        viewModel.notificationList.clear()
        viewModel.pageNumber = 1
        viewModel.loadNotifications(viewModel.searchQuery.toString())
    }
}
