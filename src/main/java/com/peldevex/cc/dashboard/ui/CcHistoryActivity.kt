/*
 * Shows a paged list of history records for the logged-in user's warehouse over a date range, with
 * a search box and buttons in the header. On creation it wires the header listeners, binds a
 * RecyclerView to an adapter over its own list, observes the view model's history, status and date
 * LiveData, and requests the last seven days counting today. This activity is the adapter's
 * ActionListener: onAction appends a loading row, advances the page number and requests the next
 * page for the current range. createDatePicker builds a Material date picker limited to past days.
 */
package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher3
import app.core.VisitSession
import app.dashboard.CcHistoryViewModel
import app.history.CcHistoryAdapter
import app.history.ClickHandler
import app.history.InfiniteScrollListener
import app.history.ItemClickListener
import app.main.ViewBottomSheetFragment
import app.ui.binding.SearchHeaderBinding
import app.ui.listeners.ActivityObserver
import app.ui.listeners.CcHistorySearchListener
import app.ui.listeners.HistoryClickListener
import app.ui.listeners.HistoryDataObserver
import app.ui.listeners.HistoryObserver
import app.viewbinding.ActivityCcHistoryBinding
import app.viewbinding.DetailBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker as r_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel
import com.peldevex.common.ui.BaseActivity
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/**
 * The activity registers itself as the adapter's listener in onCreate, so the adapter's action
 * callback runs onAction to load further pages.
 */
class CcHistoryActivity : BaseActivity(), CcHistoryAdapter.ActionListener {
    lateinit var binding: ActivityCcHistoryBinding

    lateinit var adapter: CcHistoryAdapter
    lateinit var datalist: ArrayList<CcHistoryResponseModel>

    lateinit var bottomSheet: DetailBinding
    lateinit var sheet: ViewBottomSheetFragment

    @JvmField var pendingStartDate: String? = null
    @JvmField var pendingEndDate: String? = null

    val viewModel: CcHistoryViewModel by viewModels()

    /**
     * These are the applied range bounds as yyyy-MM-dd. While they are null or empty, onAction
     * falls back to the default window of today and the six days before.
     */
    @JvmField var startDate: String? = ""
    @JvmField var endDate: String? = ""

    /** The dates picked in the open date sheet, before they are applied. */
    @JvmField var fromDate: String? = null
    @JvmField var toDate: String? = null

    /** A picked yyyy-MM-dd date as the date sheet shows it. */
    fun formatDate(date: String): String = reformatDate(date)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (binding.appBar as SearchHeaderBinding).apply {
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = "History"
            subtitleText.textSize = 14f
            subtitleText.setTextColor(subtitleText.resources.getColor(R.color.neutral))
            btnFilter.visibility = View.VISIBLE
            btnFilter.setOnClickListener(
                ClickHandler(
                    this,
                    this@CcHistoryActivity,
                    1
                )
            )
            tvTitleTxt.visibility = View.GONE
            btnAction.setOnClickListener(HistoryClickListener(this@CcHistoryActivity, 0))
            btnAction.visibility = View.VISIBLE
            searchView.setOnSearchClickListener(
                ItemClickListener(
                    this@CcHistoryActivity,
                    this,
                    1
                )
            )
        }

        (binding.appBar as SearchHeaderBinding).searchView.setOnQueryTextListener(CcHistorySearchListener(this))
        (binding.appBar as SearchHeaderBinding).searchView.setOnCloseListener(CallbackDispatcher3(this, 13))

        //This is use to define the linear layout
        (binding.history as RecyclerView).layoutManager = LinearLayoutManager(this@CcHistoryActivity)
        // The list starts empty, the adapter is created over it, and resetList clears it.
        datalist = ArrayList<CcHistoryResponseModel>()

        //Creating Adapter Object
        adapter = CcHistoryAdapter(datalist)

        //Call the Live Data
        viewModel.ccHistory.observe(this@CcHistoryActivity, HistoryObserver(this, 1))

        //Setting our adapter to recycler view
        (binding.history as RecyclerView).adapter = adapter
        (binding.history as RecyclerView).addOnScrollListener(
            InfiniteScrollListener(
                (binding.history as RecyclerView).layoutManager as LinearLayoutManager,
                adapter
            )
        )

        adapter.listener = this@CcHistoryActivity

        // The default window is seven days counting today, from today minus six days through
        // today, and both ends are sent as yyyy-MM-dd strings from LocalDate.toString.
        val currentDate = LocalDate.now()
        val previousDate = LocalDate.now().minusDays(6)

        val response = VisitSession.instance.loginResponse
        // Data is loaded and the range label set only when a login with a warehouse code exists;
        // otherwise the list stays empty and tvDate keeps its layout text.
        if(response != null) {
            response.warehouse_code?.let {
                viewModel.loadData(it, previousDate.toString(), currentDate.toString())
                binding.tvDate.text = "History from ${reformatDate(previousDate.toString())} to ${reformatDate(currentDate.toString())}"
            }
        }
        viewModel.historyDataStatus.observe(this@CcHistoryActivity, HistoryDataObserver(this, 0))

        val intent = this.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                bundle.getInt("BOX")
            }
        }


        viewModel.startDate.observe(this, ActivityObserver(this, 0))
        viewModel.endDate.observe(this@CcHistoryActivity, HistoryObserver(this, 0))
    }

    /**
     * Empties the adapter's backing list, then registers a further HistoryDataObserver in mode 1
     * on ccHistory, alongside the HistoryObserver added in onCreate.
     */
    fun resetList() {
        datalist.clear()
        viewModel.ccHistory.observe(
            this@CcHistoryActivity,
            HistoryDataObserver(this, 1)
        )
    }

    /**
     * Returns a single-date picker in calendar mode in which only today and earlier days can be
     * chosen. With a null startingDate it opens on today's month with nothing selected.
     */
    fun createDatePicker(startingDate: String?): r_2<Long> {
        val calendarBuilder = CalendarConstraints.Builder()
        val myOwnCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // DateValidatorPointBackward.now() disables every day after today.
        calendarBuilder.setValidator(DateValidatorPointBackward.now())
        calendarBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())

        val dateValidator1 = DateValidatorPointForward.from(myOwnCalendar.timeInMillis)

        val validators = ArrayList<Any>()
        validators.add(dateValidator1)
        validators.add(DateValidatorPointBackward.now())
        val datePicker: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        //Setting our dates
        startingDate?.let {
            // startingDate must be yyyy-MM-dd, split into year, month and day parts. Fewer than
            // three parts throws IndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException.
            val splitDoBDate = it.split("-")
            val myCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            myCalendar[Calendar.DAY_OF_MONTH] = splitDoBDate[2].toInt()
            // Calendar months count from zero, so a month part of 03 is stored as 2.
            myCalendar[Calendar.MONTH] = splitDoBDate[1].toInt() - 1
            myCalendar[Calendar.YEAR] = splitDoBDate[0].toInt()
            // This overrides the open-at month set above and preselects the given day, while the
            // calendar keeps the current UTC time of day.
            calendarBuilder.setOpenAt(myCalendar.timeInMillis)
            datePicker.setSelection(myCalendar.timeInMillis)
        }
        datePicker.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        datePicker.setTheme(R.style.MaterialCalendarTheme)
        datePicker.setCalendarConstraints(calendarBuilder.build())
        return datePicker.build()

    }

    /**
     * Pages only while fewer items are held than totalCount. For example, with 20 loaded of 45 it
     * appends a placeholder, advances pageNumber and requests the next page, while 45 of 45 does
     * nothing.
     */
    override fun onAction() {

        if(viewModel.historyList.size < viewModel.totalCount) {
            viewModel.loadingMore = true
            // The isLoading row is a placeholder appended before the request, and addItems
            // receives the whole list including it; loadingMore records that a page fetch is in
            // progress.
            viewModel.historyList.add(CcHistoryResponseModel(isLoading = true))
            adapter.addItems(viewModel.historyList, false)

            // Each bound falls back on its own: an empty endDate uses today and an empty startDate
            // uses six days before today. toString then gives yyyy-MM-dd for a LocalDate fallback,
            // or the stored string unchanged.
            val currentDate = if(!endDate.isNullOrEmpty()) endDate else LocalDate.now()
            val previousDate = if(!startDate.isNullOrEmpty()) startDate else LocalDate.now().minusDays(6)

            // pageNumber is incremented before loadData so that the request asks for the following
            // page.
            viewModel.pageNumber++
            val response = VisitSession.instance.loginResponse
            if (response != null
                && response.warehouse_code != null
            ) {
                viewModel.loadData(response.warehouse_code!!, previousDate.toString(), currentDate.toString())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
