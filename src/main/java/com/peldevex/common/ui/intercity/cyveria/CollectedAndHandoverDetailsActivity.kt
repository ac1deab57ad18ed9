/*
 * Shows the server's master data results for a dashboard status type. onCreate reads the handover
 * flag, title and type from the intent into the view model or app bar, and attaches the results
 * and summary lists. It then observes masterData and requests it, and each emission replaces what
 * the results list shows.
 */
package com.peldevex.common.ui.intercity.cyveria

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import adapters.BagAdapter as BagsAdapter
import com.peldevex.cc.databinding.ActivityCollectedAndHandoverBinding
import com.peldevex.common.models.FE_DASHBOARD_StatusType
import app.model2.ScanRecord
import intercity.CollectedAndHandoverViewModel
import app.summary.BagSummaryAdapter
import adapters.CyveRiaAdapter
import app.cyveria.ui.MasterDataResultHandler

class CollectedAndHandoverDetailsActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityCollectedAndHandoverBinding
    val viewModel: CollectedAndHandoverViewModel by viewModels()
    private var bagList: ArrayList<ScanRecord>? = null
    private var selectedBags: ArrayList<ScanRecord>? = null
    private var bagsAdapter: BagsAdapter? = null
    private var summaryAdapter: BagSummaryAdapter? = null
    /** The server's results for the type: master boxes or master shipments; a tap opens their bags or shipments. */
    private val resultsAdapter = CyveRiaAdapter(MasterDataResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectedAndHandoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "1" extra defaults to false, so a launch without it is treated as not a handover.
        viewModel.handover = intent.getBooleanExtra("1", false)
        title = intent.getStringExtra("ACTIVITY_TITLE")
        // "TYPE" must be present and be an FE_DASHBOARD_StatusType, otherwise the non-null cast
        // throws and the activity fails to start.
        viewModel.feDetails = intent.getSerializableExtra("TYPE") as FE_DASHBOARD_StatusType
        val appBar = binding.appBar
        // Reads back the title set from ACTIVITY_TITLE, and when that extra is absent the app bar
        // text is left unchanged.
        val title = title
        if (title != null) {
            appBar.textThree.text = title
        }
        appBar.secondView.setOnClickListener { finish() }
        appBar.thirdView.visibility = View.GONE
        appBar.fourthView.visibility = View.GONE
        bagList = ArrayList()
        selectedBags = ArrayList()
        bagsAdapter = BagsAdapter { }
        binding.rvForFeActivity.adapter = resultsAdapter
        summaryAdapter = BagSummaryAdapter()
        binding.rvBagsDetails.adapter = summaryAdapter
        viewModel.masterData.observe(this) {
            // Clearing before addAll makes each emission replace the list: 3 old results and 5 new
            // ones leave 5 rows, not 8.
            resultsAdapter.results.clear()
            resultsAdapter.results.addAll(it.result)
            resultsAdapter.notifyDataSetChanged()
        }
        viewModel.fetchMasterDataDetails()
    }
}
