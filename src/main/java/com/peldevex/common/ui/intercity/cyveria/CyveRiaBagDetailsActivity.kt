package com.peldevex.common.ui.intercity.cyveria

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.handOver.models.SummaryModel
import adapters.CyveRiaBagListAdapter
import app.ui.binding.FeActivityBinding
import summary.BagSummaryAdapter
import app.cyveria.coroutines.CyveRiaBagDetailsViewModel
import java.util.ArrayList

/**
 * Read-only view of bags and summaries passed in the intent. Screen 1 is the master box flow; any
 * other value is the M-Shipment flow.
 */
class CyveRiaBagDetailsActivity : AppCompatActivity() {

    lateinit var binding: FeActivityBinding
    private val viewModel by viewModels<CyveRiaBagDetailsViewModel>()

    private lateinit var bagSummaryAdapter: BagSummaryAdapter
    private lateinit var bagListAdapter: CyveRiaBagListAdapter

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.isButtonVisible = intent.getBooleanExtra("SHOW_BUTTON", false)
        // The extra key is literally "1"; when it is absent the screen defaults to 0, the
        // M-Shipment flow.
        viewModel.screen = intent.getIntExtra("1", 0)
        // BAGS and SUMMERY must be present, since a missing or differently typed extra throws on
        // these casts.
        viewModel.bagList = intent.getSerializableExtra("BAGS") as ArrayList<Bag>
        viewModel.summeryList = intent.extras?.getSerializable("SUMMERY") as ArrayList<SummaryModel>
        // A missing CAPTURE_QR becomes the text "null" in both MID and the title.
        viewModel.MID = intent.getStringExtra("CAPTURE_QR").toString()

        binding.toolbar.apply {
            btnAction.load(R.drawable.icn_back)
            btnAction.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            tvTitle.isVisible = true
            tvTitle.text = intent.getStringExtra("CAPTURE_QR").toString()
            tvSubtitle.isGone = true
            btnNotification.isGone = true
            btnHelp.isGone = true

        }

        // Observers are registered before the adapters exist. That is safe because LiveData
        // delivers only after onCreate returns.
        viewModel.enable_view.observe(this) {
            bagSummaryAdapter.submitList(it)
        }

        viewModel.id.observe(this) {
            bagListAdapter.submitList(it)
        }

        when (viewModel.screen) {
            1 -> binding.bagListHeader.text = "Master Box Summary"
            else -> binding.bagListHeader.text = "M-Shipment Summary"
        }

        binding.btnDone.apply {
            isVisible = viewModel.isButtonVisible
            text = "continue"
            setOnClickListener {
                if (viewModel.screen == 1)
                    startActivity(Intent(this@CyveRiaBagDetailsActivity, CyveRiaScanActivity::class.java))
                else
                    startActivity(Intent(this@CyveRiaBagDetailsActivity, MShipmentActivity::class.java))
            }
        }

        bagListAdapter = CyveRiaBagListAdapter { }
        binding.rvForFeActivity.apply { adapter = bagListAdapter }

        bagSummaryAdapter = BagSummaryAdapter()
        binding.shipmentListSummeryRv.adapter = bagSummaryAdapter

        // The lists are published last, after both adapters are attached.
        viewModel.liveBagList.value = viewModel.bagList
        viewModel.liveSummeryList.value = viewModel.summeryList
    }
}
