/*
 * Shows the master boxes offered for handover, along with a one-row summary count. onCreate takes
 * the capture code and an optional asset response from the intent, and seeds the view model with
 * them only while it holds no response yet. It then sets the action buttons' initial state, the
 * list adapters, four LiveData observers and the app bar. The view model is activity-scoped, so
 * what onCreate stores there is shared with the observers and outlives a recreation of the screen.
 */
package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import adapters.AssetAdapter
import app.ui.binding.FeActivityBinding
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.assests.AssestsResponse
import com.peldevex.common.ui.BaseActivity
import app.ui.listeners.ActivityObserver
import app.ui.listeners.BoxListObserver
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.HandoverBoxListener
import app.ui.listeners.ViewClickListener
import app.model2.ScanRecord
import observers.ActionObserver
import app.summary.BagSummaryAdapter
import coil.Coil
import coil.request.ImageRequest
import app.cyveria.coroutines.HandoverViewModel

class HandoverFeBoxListActivity : BaseActivity() {

    lateinit var binding: FeActivityBinding

    lateinit var cyveRiaAdapter: AssetAdapter

    lateinit var summaryAdapter: BagSummaryAdapter

    val viewModel: HandoverViewModel by ViewModelLazy(
        HandoverViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a CAPTURE_QR extra the code falls back to this fixed string, so captureCode is
        // never null.
        viewModel.captureCode = intent.getStringExtra("CAPTURE_QR") ?: "f4a98222-9cab-4cc3-bb9f-84c045055c09"

        // Seeding runs only while boxResponseLiveData is still empty. After a recreation, the
        // surviving view model already holds the response, and skipping this block keeps the
        // summary record from being appended a second time.
        if (intent.hasExtra("BOX") && viewModel.boxResponseLiveData.value == null) {
            val response = intent.getSerializableExtra("BOX") as AssestsResponse
            // The count is the size of the response's result list: a response with 3 entries gives
            // the record "3", labelled Master Box, in blue.
            viewModel.summaryRecords.add(ScanRecord("${response.result.size}", "Master Box", R.color.blue))
            viewModel.summaryRecordsLiveData.value = viewModel.summaryRecords
            viewModel.boxResponseLiveData.value = response
        }

        binding.tvPickupsSummary.visibility = View.GONE

        // Both buttons start non-clickable, dimmed to 70% opacity and GONE, while the container
        // that holds them is made visible.
        binding.handshakeButton.isClickable = false
        binding.handshakeButton.isFocusable = false
        binding.handshakeButton.alpha = 0.7f
        binding.handshakeButton.visibility = View.GONE

        binding.scanBagButton.isClickable = false
        binding.scanBagButton.isFocusable = false
        binding.scanBagButton.alpha = 0.7f
        binding.scanBagButton.visibility = View.GONE

        binding.scanBagHandshakeLayout.visibility = View.VISIBLE

        binding.scanBagButton.text = "CANCEL"
        binding.handshakeButton.text = "DONE"

        binding.tvPickupsSummary.text = "Master Box Summary"

        cyveRiaAdapter = AssetAdapter(HandoverBoxListener(this))
        binding.feList.adapter = cyveRiaAdapter

        summaryAdapter = BagSummaryAdapter()
        binding.bagDetailsList.adapter = summaryAdapter

        viewModel.cyveRiaLiveData.observe(this, BoxListObserver(this, 0))
        viewModel.handoverLiveData.observe(this, ActivityObserver(this, 2))
        viewModel.actionLiveData.observe(this, ActionObserver(this, 2))
        viewModel.boxListLiveData.observe(this, BoxListObserver(this, 1))

        binding.appBar.apply {
            // Loads the back icon into the action button
            val backButton = btnAction as AppCompatImageView
            val iconLoader = Coil.imageLoader(backButton.context)
            val iconRequest = ImageRequest.Builder(backButton.context)
            iconRequest.data(R.drawable.icn_back)
            iconRequest.target(backButton)
            iconLoader.enqueue(iconRequest.build())
            btnAction.setOnClickListener(DashboardClickListener(this@HandoverFeBoxListActivity, 4))
            tvTitle.text = "Handover Master Boxes"
            tvSubtitle.visibility = View.GONE
            btnNotification.visibility = View.GONE
            btnHelp.visibility = View.GONE
        }

        // setOnClickListener also marks a view clickable again, so after these two calls the
        // buttons respond to taps once they are made visible. The alpha and GONE state set above
        // remain in place.
        binding.scanBagButton.setOnClickListener(ViewClickListener(this, 2))
        binding.handshakeButton.setOnClickListener(DispatchClickListener(this, 4))
    }

}
