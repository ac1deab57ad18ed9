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
import com.google.android.material.datepicker.a_2
import com.google.android.material.datepicker.g_2
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.r_2
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel
import com.peldevex.common.ui.BaseActivity
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/**
 * Shows paged sample history for the logged-in user's warehouse, defaulting to a range ending
 * today.
 */
class CcHistoryActivity : BaseActivity(), CcHistoryAdapter.ActionListener {
    lateinit var binding: ActivityCcHistoryBinding

    lateinit var adapter: CcHistoryAdapter
    lateinit var datalist: ArrayList<CcHistoryResponseModel>

    private var filterHelper: DetailBinding? = null
    private var progressHelper: ViewBottomSheetFragment? = null

    private var pendingStartDate: String? = null
    private var pendingEndDate: String? = null

    private val viewModel: CcHistoryViewModel by viewModels()

    /**
     * Null or empty means no range has been picked, so onAction falls back to the default range.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""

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

        val currentDate = LocalDate.now()
        // Six days back plus today gives a seven-day range that includes both ends.
        val previousDate = LocalDate.now().minusDays(6)

        val response = VisitSession.instance.loginResponse
        // Without a login or a warehouse code, nothing loads and the date header is not set.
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


        viewModel.error.observe(this, ActivityObserver(this, 0))
        viewModel.message.observe(this@CcHistoryActivity, HistoryObserver(this, 0))
    }

    fun resetHistory() {
        datalist.clear()
        viewModel.ccHistory.observe(
            this@CcHistoryActivity,
            HistoryDataObserver(this, 1)
        )
    }

    /**
     * startingDate must be null or year-month-day joined by dashes; a shorter split throws on
     * index 2, and a non-numeric part fails in toInt.
     */
    fun createDatePicker(startingDate: String?): r_2<Long> {
        val calendarBuilder = a_2.b_2()
        // Both calendars use UTC, so the millis given to the builder and to the selection fall on
        // the same day boundaries.
        val myOwnCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarBuilder.d = g_2.a()
        calendarBuilder.b(r_2.m0())

        val dateValidator1 = h_2(myOwnCalendar.timeInMillis)

        val validators = ArrayList<Any>()
        validators.add(dateValidator1)
        validators.add(g_2.a())
        val datePicker: r_2.d_2<Long> = r_2.d_2.b()

        //Setting our dates
        startingDate?.let {
            val splitDoBDate = it.split("-")
            val myCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // Only the date fields are replaced, so the hour and minute stay at the current UTC
            // time.
            myCalendar[Calendar.DAY_OF_MONTH] = splitDoBDate[2].toInt()
            // Calendar months are zero-based, so a month part of 03 is stored as 2.
            myCalendar[Calendar.MONTH] = splitDoBDate[1].toInt() - 1
            myCalendar[Calendar.YEAR] = splitDoBDate[0].toInt()
            calendarBuilder.b(myCalendar.timeInMillis)
            datePicker.f = myCalendar.timeInMillis
        }
        datePicker.c()
        datePicker.b = R.style.MaterialCalendarTheme
        datePicker.c = calendarBuilder.a()
        return datePicker.a()

    }

    /**
     * Fetches the next page only while fewer items are held than totalCount, and does nothing once
     * all are loaded.
     */
    override fun onAction() {

        if(viewModel.getCcItems().size < viewModel.totalCount) {
            viewModel.loading = true
            // A placeholder row with updateProgress set is appended before the next page is
            // requested.
            viewModel.getCcItems().add(CcHistoryResponseModel(updateProgress = true))
            adapter.addItems(viewModel.getCcItems(), false)

            // The chosen filter range is used when set, otherwise the same seven-day default as
            // onCreate. For a LocalDate, toString gives yyyy-MM-dd.
            val currentDate = if(!endDate.isNullOrEmpty()) endDate else LocalDate.now()
            val previousDate = if(!startDate.isNullOrEmpty()) startDate else LocalDate.now().minusDays(6)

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
