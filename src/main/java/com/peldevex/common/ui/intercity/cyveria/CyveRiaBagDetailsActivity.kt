/*
 * Shows the bags and scan records passed in the intent, titled with the captured code. onCreate
 * copies the extras into CyveRiaBagDetailsViewModel, registers observers that push its two
 * LiveData lists into the adapters, sets up the app bar and the optional continue button, and
 * finally seeds the LiveData from the copied lists. The view model holds the data; the adapters
 * are refilled from it whenever its LiveData changes.
 */
package com.peldevex.common.ui.intercity.cyveria

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.service.BaseBindingActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity
import adapters.BagAdapter
import app.cyveria.ui.CyveRiaBagClickListener
import app.model2.ScanRecord
import app.ui.binding.FeActivityBinding
import app.summary.BagSummaryAdapter
import app.cyveria.coroutines.CyveRiaBagDetailsViewModel
import app.ui.listeners.DashboardClickListener
import java.util.ArrayList

class CyveRiaBagDetailsActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FeActivityBinding
    private val viewModel by viewModels<CyveRiaBagDetailsViewModel>()

    /**
     * Gives other classes the same view model instance this activity holds, since the property
     * itself is private.
     */
    fun getDetailsViewModel(): CyveRiaBagDetailsViewModel = viewModel

    lateinit var bagSummaryAdapter: BagSummaryAdapter
    lateinit var bagListAdapter: BagAdapter

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.showButton = intent.getBooleanExtra("SHOW_BUTTON", false)
        // The screen number comes from the extra keyed "1"; 1 picks the master box title below,
        // while any other value, including the default 0, picks the shipment title.
        viewModel.screen = intent.getIntExtra("1", 0)
        // BAGS and SUMMERY must both be present as ArrayLists: a missing value, or missing extras,
        // makes these non-null casts throw.
        viewModel.bags = intent.getSerializableExtra("BAGS") as ArrayList<Bag>
        viewModel.summaries = intent.extras?.getSerializable("SUMMERY") as ArrayList<ScanRecord>
        // A missing CAPTURE_QR becomes the text "null" in both captureCode and the title.
        viewModel.captureCode = (intent.getStringExtra("CAPTURE_QR") as String?).toString()

        binding.appBar.apply {
            (secondView as AppCompatImageView).load(R.drawable.icn_back)
            secondView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            textThree.isVisible = true
            textThree.text = (intent.getStringExtra("CAPTURE_QR") as String?).toString()
            textTwo.isGone = true
            fourthView.isGone = true
            thirdView.isGone = true

        }

        // Registered before the adapters exist; LiveData holds delivery until the activity starts,
        // by which time both adapters are assigned.
        viewModel.summaryLiveData.observe(this) {
            bagSummaryAdapter.submitList(it)
        }

        // Each update replaces the adapter's whole list and redraws every row rather than diffing.
        viewModel.bagsLiveData.observe(this) {
            bagListAdapter.bags.clear()
            bagListAdapter.bags.addAll(it)
            bagListAdapter.notifyDataSetChanged()
        }

        when (viewModel.screen) {
            1 -> binding.pickupsSummaryText.text = "Master Box Summary"
            else -> binding.pickupsSummaryText.text = "M-Shipment Summary"
        }

        binding.doneButton.apply {
            // The button shows only when the caller passed SHOW_BUTTON as true.
            isVisible = viewModel.showButton
            text = "continue"
            setOnClickListener {
                if (viewModel.screen == 1)
                    DashboardClickListener(this@CyveRiaBagDetailsActivity, 20).onClick(this)
                else
                    DashboardClickListener(this@CyveRiaBagDetailsActivity, 20).onClick(this)
            }
        }

        bagListAdapter = BagAdapter(CyveRiaBagClickListener(this))
        binding.feList.apply { adapter = bagListAdapter }

        bagSummaryAdapter = BagSummaryAdapter()
        binding.bagDetailsList.adapter = bagSummaryAdapter

        // Seeding comes last, so the observers receive the intent lists once the activity starts,
        // and the view model keeps them for later updates.
        viewModel.bagsLiveData.value = viewModel.bags
        viewModel.summaryLiveData.value = viewModel.summaries
    }
}
