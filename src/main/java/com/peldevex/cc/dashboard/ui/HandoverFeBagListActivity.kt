/*
 * Shows a handover's bags and their scan summary on one screen. onCreate reads both lists from the
 * launching intent into the activity-scoped HandoverViewModel, sets up the shared app bar with a
 * back icon, attaches two observers and the two list adapters, and only then publishes the lists
 * through bagsLiveData and summaryLiveData.
 */
package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import app.bags.adapter.BagAdapter
import app.service.BaseBindingActivity
import app.ui.binding.FeActivityBinding
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import app.ui.listeners.ActivityObserver
import app.ui.listeners.HandoverBagClickListener
import app.ui.listeners.ResultObserver
import app.ui.listeners.ViewClickListener
import app.summary.BagSummaryAdapter
import app.model2.ScanRecord as SummaryModel
import coil.Coil
import coil.request.ImageRequest
import app.cyveria.coroutines.HandoverViewModel

class HandoverFeBagListActivity : BaseBindingActivity() {

    /**
     * This works like the viewModels() delegate: the model lives in this activity's
     * ViewModelStore, so it survives configuration changes and its fields outlast a recreated
     * activity.
     */
    val viewModel: HandoverViewModel by ViewModelLazy(
        HandoverViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    lateinit var binding: FeActivityBinding

    lateinit var bagListAdapter: BagAdapter

    lateinit var bagSummaryAdapter: BagSummaryAdapter

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent must carry a BAGS extra; if it is missing, the null result fails the non-null
        // cast and onCreate throws. The summaries on the next line follow the same rule, including
        // when the intent has no extras at all.
        viewModel.bags = intent.getSerializableExtra("BAGS") as ArrayList<Bag>
        viewModel.summaries = intent.extras?.getSerializable("SUMMERY") as ArrayList<SummaryModel>

        binding.appBar.apply {
            // Loads the back icon into the action button
            val backButton = btnAction as AppCompatImageView
            val iconLoader = Coil.imageLoader(backButton.context)
            val iconRequest = ImageRequest.Builder(backButton.context)
            iconRequest.data(R.drawable.icn_back)
            iconRequest.target(backButton)
            // Coil loads the drawable into the button asynchronously; the request is only
            // enqueued, so onCreate does not wait for the icon.
            iconLoader.enqueue(iconRequest.build())
            btnAction.setOnClickListener(ViewClickListener(this@HandoverFeBagListActivity, 1))
            tvTitle.text = "Bag Details"
            tvSubtitle.visibility = View.GONE
            btnNotification.visibility = View.GONE
            btnHelp.visibility = View.GONE
        }

        viewModel.resultLiveData.observe(this, ResultObserver(this, 1))
        viewModel.activityLiveData.observe(this, ActivityObserver(this, 1))

        bagListAdapter = BagAdapter(HandoverBagClickListener(this))
        binding.feList.adapter = bagListAdapter

        bagSummaryAdapter = BagSummaryAdapter()
        binding.bagDetailsList.adapter = bagSummaryAdapter

        // These assignments use LiveData's main-thread setter, which onCreate satisfies, and they
        // run after both adapters have been created and attached.
        viewModel.bagsLiveData.value = viewModel.bags
        viewModel.summaryLiveData.value = viewModel.summaries
    }

}
