/*
 * Shows a paged list of Cyveria history records for the logged-in warehouse, with a first request
 * covering the six days before today through today. onCreate wires the search header listeners,
 * builds the adapter over dataList, attaches observers to the view model's LiveData and requests
 * the first page when the session holds a warehouse code. Later pages go through onAction, the
 * CyveriaClickListener callback this activity registers on the adapter. onAction reuses the
 * fromDate/toDate fields, or the same default window when they are empty, and advances the view
 * model's pageNumber before each request. createDatePicker builds a single-date picker that can
 * open on a given day.
 */
package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CallbackDispatcher
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.peldevex.cc.R
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.ui.BaseActivity
import app.core.VisitSession
import app.dashboard.CcHistoryViewModel
import app.history.ActionClickListener
import app.history.ClickHandler
import app.history.HistoryScrollListener
import app.history.CyveriaHistoryAdapter
import app.ui.listeners.HistoryFilterClickListener
import app.ui.listeners.CyveRiaHistoryListener
import app.ui.listeners.CyveRiaSearchListener
import app.ui.listeners.CyveriaHistoryCallback
import app.ui.listeners.CyveriaHistoryDataCallback
import app.main.ViewBottomSheetFragment
import app.viewbinding.ActivityCcHistoryBinding
import app.viewbinding.DetailBinding
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

class CcCyveriaHistoryActivity : BaseActivity(),
    CyveriaHistoryAdapter.CyveriaClickListener {

    lateinit var binding: ActivityCcHistoryBinding
    val viewModel: CcHistoryViewModel by viewModels()
    lateinit var adapter: CyveriaHistoryAdapter
    /**
     * Same list instance passed to the adapter's constructor in onCreate; resetList clears it in
     * place, so onCreate must have assigned it first or the lateinit access throws.
     */
    lateinit var dataList: ArrayList<HistoryMasterboxresponse.HistoryResponse>


    lateinit var bottomSheet: DetailBinding
    companion object {
        const val INITIAL_PAGE = 0
    }

    lateinit var sheet: ViewBottomSheetFragment
    @JvmField var fromDate: String? = ""

    @JvmField var toDate: String? = ""
    @JvmField var pendingFromDate: String? = null
    @JvmField var pendingToDate: String? = null

    /**
     * Empties the shared list, then registers another CyveriaHistoryCallback on cyveriaHistory
     * bound to this activity's lifecycle, so each call adds one more observer next to the ones
     * from onCreate.
     */
    fun resetList() {
        dataList.clear()
        viewModel.cyveriaHistory.observe(
            this,
            CyveriaHistoryCallback(this, 2)
        )
    }

    /**
     * The backward validator blocks days after now and the picker first opens on today. A non-null
     * selectedDate must be year-month-day joined by hyphens, or split/toInt throw.
     */
    fun createDatePicker(selectedDate: String?): MaterialDatePicker<Long> {
        val calendarConstraintsBuilder: CalendarConstraints.Builder =
            CalendarConstraints.Builder()

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarConstraintsBuilder.setValidator(DateValidatorPointBackward.now())
        calendarConstraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())

        val currentTimeInMillis: Long = calendar.timeInMillis
        // Range validators (not applied to the picker)
        val rangeValidators = ArrayList<Any>()
        rangeValidators.add(DateValidatorPointForward.from(currentTimeInMillis))
        rangeValidators.add(DateValidatorPointBackward.now())

        val builder =
            MaterialDatePicker.Builder
                .datePicker()

        // Example: parts year, 3, 15 set Calendar.MONTH to 2 and day 15, while hour and minute
        // keep the current time, so the millis are not midnight UTC. These millis replace the
        // earlier today opening and also become the preselected day.
        selectedDate?.let {
            val dateParts = it.split("-")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(Calendar.DAY_OF_MONTH, dateParts[2].toInt())
                set(Calendar.MONTH, dateParts[1].toInt() - 1) // Month is 0-based
                set(Calendar.YEAR, dateParts[0].toInt())
            }
            calendarConstraintsBuilder.setOpenAt(calendar.timeInMillis)
            builder.setSelection(calendar.timeInMillis)
        }

        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)

        builder.setTheme(R.style.MaterialCalendarTheme)
        builder.setCalendarConstraints(calendarConstraintsBuilder.build())

        return builder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcHistoryBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        val searchHeaderBinding = binding.appBar
        searchHeaderBinding.subtitleText.visibility = View.VISIBLE
        searchHeaderBinding.subtitleText.text = "History"
        searchHeaderBinding.subtitleText.textSize = 14f
        searchHeaderBinding.subtitleText.setTextColor(
            searchHeaderBinding.subtitleText.resources
                .getColor(R.color.neutral))
        searchHeaderBinding.btnFilter.visibility = View.VISIBLE
        searchHeaderBinding.btnFilter.setOnClickListener(
            ActionClickListener(
                searchHeaderBinding,
                this,
                2
            )
        )
        searchHeaderBinding.tvTitleTxt.visibility = View.GONE


        searchHeaderBinding.btnAction.setOnClickListener(HistoryFilterClickListener(this, 0))
        searchHeaderBinding.btnAction.visibility = View.VISIBLE
        searchHeaderBinding.searchView.setOnSearchClickListener(
            ClickHandler(
                this, searchHeaderBinding,
                2
            )
        )
        searchHeaderBinding.searchView.setOnQueryTextListener(
            CyveRiaSearchListener(this)
        )
        searchHeaderBinding.searchView.setOnCloseListener(
            CallbackDispatcher(this, 21)
        )
        binding.history.layoutManager = LinearLayoutManager(this)

        // The adapter is created after dataList and before the scroll listener, which receives the
        // adapter directly.
        dataList = ArrayList()
        adapter = CyveriaHistoryAdapter(dataList, CyveRiaHistoryListener(this))

        viewModel.cyveriaHistory.observe(this, CyveriaHistoryDataCallback(this, 1))
        binding.history.adapter = adapter
        val layoutManager = binding.history.layoutManager as LinearLayoutManager
        binding.history.addOnScrollListener(HistoryScrollListener(layoutManager, adapter))
        adapter.listener = this

        // The start is six days before today, so with both ends included the first load spans
        // seven days; onAction falls back to the same offset.
        val currentDate: LocalDate = LocalDate.now()
        val yesterdayDate: LocalDate = LocalDate.now().minusDays(6)
        // With no login response or warehouse code, nothing is requested and tvDate is not set
        // here.
        VisitSession.instance.loginResponse?.warehouse_code?.let { warehouseCode ->
            viewModel.loadCyveRiaData(
                warehouseCode,
                yesterdayDate.toString(),
                currentDate.toString()
            )
            binding.tvDate.text = "History from ${
                reformatDate(yesterdayDate.toString())
            } " + "to ${
                reformatDate(currentDate.toString())
            }"
        }
        viewModel.historyData.observe(
            this,
            CyveriaHistoryCallback(this, 1)
        )

        val bundle = intent?.extras
        bundle?.getInt("BOX")
        viewModel.endDate.observe(this, CyveriaHistoryDataCallback(this, 0))
        viewModel.startDate.observe(this, CyveriaHistoryCallback(this, 0))
    }

    /**
     * Runs only while fewer items are held than totalCount. Example: 20 held and 45 total appends
     * one loading placeholder (21 items), pushes the list to the adapter and raises pageNumber by
     * one before loading. Once size reaches totalCount it does nothing.
     */
    override fun onAction() {
        if (((viewModel.historyItems.size) < viewModel.totalCount)) {
            viewModel.hasLoadingItem = true
            val tempItem = HistoryMasterboxresponse.HistoryResponse(isLoading = true)
            //add loading
            viewModel.historyItems.add(tempItem)
            adapter.addItems(viewModel.historyItems, false)

            // These locals shadow the fields. A filled field stays the given string, and an empty
            // one becomes a LocalDate whose toString is ISO year-month-day, the same format
            // onCreate sends.
            val toDate = if (toDate.isNullOrEmpty())
                LocalDate.now()
            else toDate

            val fromDate = if (fromDate.isNullOrEmpty())
                LocalDate.now().minusDays(6)
            else fromDate


            // Incremented before loadCyveRiaData is called; without a warehouse code the counter
            // still advances and no request is made.
            viewModel.pageNumber += 1
            VisitSession.instance.loginResponse?.warehouse_code?.let {
                viewModel.loadCyveRiaData(
                    it, fromDate
                        .toString(), toDate.toString()
                )
            }
        }
    }
}
