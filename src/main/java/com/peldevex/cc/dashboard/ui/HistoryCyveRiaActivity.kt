/*
 * Shows the master boxes of one history entry for a capture code, with a single-row summary.
 * onCreate copies the bags, the history response, the summaries and the code from the intent into
 * the activity-scoped CyveRiaBagDetailsViewModel. It titles the app bar with the code and shows
 * the continue button only when the caller asks for it. It then rebuilds the view model's master
 * box list from the response, hands the summary row directly to its adapter, and publishes the box
 * list through masterBoxesLiveData.
 */
package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import app.service.BaseBindingActivity
import app.ui.binding.FeActivityBinding
import com.peldevex.cc.R
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.modules.bags.models.Bag
import app.history.CyveRiaHistoryAdapter
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.HistoryCyveRiaBagsAction
import app.model2.ScanRecord
import observers.ActionObserver
import app.summary.BagSummaryAdapter
import coil.Coil
import coil.request.ImageRequest
import app.cyveria.coroutines.CyveRiaBagDetailsViewModel

class HistoryCyveRiaActivity : BaseBindingActivity() {

    val viewModel: CyveRiaBagDetailsViewModel by ViewModelLazy(
        CyveRiaBagDetailsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    lateinit var binding: FeActivityBinding

    lateinit var bagListAdapter: CyveRiaHistoryAdapter

    lateinit var bagSummaryAdapter: BagSummaryAdapter

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // SHOW_BUTTON defaults to false, so the done button stays hidden unless the caller sets
        // it.
        viewModel.showButton = intent.getBooleanExtra("SHOW_BUTTON", false)

        // BAGS, BOX and SUMMERY must all be present; a missing extra makes its non-null cast throw
        // during onCreate.
        viewModel.bags = intent.getSerializableExtra("BAGS") as ArrayList<Bag>
        viewModel.boxResponse = intent.getSerializableExtra("BOX") as HistoryMasterboxresponse.HistoryResponse
        viewModel.summaries = intent.extras?.getSerializable("SUMMERY") as ArrayList<ScanRecord>
        // If CAPTURE_QR is absent, calling toString on the null value yields the text "null", so
        // captureCode and the title set below are then "null" rather than empty.
        viewModel.captureCode = (intent.getStringExtra("CAPTURE_QR") as String?).toString()

        binding.appBar.apply {
            // Loads the back icon into the action button
            val backButton = btnAction as AppCompatImageView
            val iconLoader = Coil.imageLoader(backButton.context)
            val iconRequest = ImageRequest.Builder(backButton.context)
            iconRequest.data(R.drawable.icn_back)
            iconRequest.target(backButton)
            iconLoader.enqueue(iconRequest.build())
            btnAction.setOnClickListener(DispatchClickListener(this@HistoryCyveRiaActivity, 5))
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = (intent.getStringExtra("CAPTURE_QR") as String?).toString()
            tvSubtitle.visibility = View.GONE
            btnNotification.visibility = View.GONE
            btnHelp.visibility = View.GONE
        }

        binding.tvPickupsSummary.text = "Master Box Summary"

        binding.doneButton.apply {
            visibility = if (viewModel.showButton) View.VISIBLE else View.GONE
            text = "continue"
            setOnClickListener(DashboardClickListener(this@HistoryCyveRiaActivity, 5))
        }

        // The item click handler is assigned to the adapter right after construction, before the
        // adapter is attached to the list.
        bagListAdapter = CyveRiaHistoryAdapter().apply { onItemClick = HistoryCyveRiaBagsAction(this@HistoryCyveRiaActivity) }
        binding.feList.adapter = bagListAdapter

        bagSummaryAdapter = BagSummaryAdapter()
        binding.bagDetailsList.adapter = bagSummaryAdapter

        viewModel.actionLiveData.observe(this, ActionObserver(this, 3))

        // If cyveRiaData is null, the list is left empty. It is cleared first, so a recreated
        // activity does not add the same boxes to the surviving view model again.
        val bags = mutableListOf<HistoryMasterboxresponse.HistoryResponse.CyveRiaData>()

        // Each CyveRiaData entry is copied into the local list in response order, and that list
        // then replaces the model's contents.
        viewModel.boxResponse.cyveRiaData?.forEach { it -> bags.add(it) }
        viewModel.masterBoxes.clear()
        viewModel.masterBoxes.addAll(bags)

        // bagsCount is null when cyveRiaData is null, so the record then reads "null"; 4 boxes
        // give "4". This summary goes straight to the adapter, not through LiveData.
        val bagsCount = viewModel.boxResponse.cyveRiaData?.size
        bagSummaryAdapter.setItems(arrayListOf(ScanRecord(bagsCount.toString(), "Master Box", R.color.blue)))

        viewModel.masterBoxesLiveData.value = viewModel.masterBoxes
        // summaryLiveData is set to summaryRecords, which is a different list from the summaries
        // read from the intent above.
        viewModel.summaryLiveData.value = viewModel.summaryRecords
    }
}
