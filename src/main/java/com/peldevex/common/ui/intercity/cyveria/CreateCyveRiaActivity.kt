/*
 * Drives the master box creation screen. onCreate copies the user id, visit id, source flag and
 * scan records from the intent into CreateCyveRiaViewModel, then wires LiveData observers, click
 * listeners and the two lists, and asks the view model for the first page of bag details. The view
 * model holds all screen state; the activity forwards intent data and paging requests to it and
 * reacts to what it publishes. Later pages are requested from onRetry, the RetryListener callback
 * set on the bag list adapter. The five result launchers are fields, so they are registered before
 * the activity starts, as the activity result API requires.
 */
package com.peldevex.common.ui.intercity.cyveria

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.ui.BaseActivity
import app.callbacks.CallbackDispatcher2
import app.core.VisitSession
import app.cyveria.coroutines.CreateCyveRiaViewModel
import app.cyveria.ui.BagClickHandler
import app.cyveria.ui.CreateCyveRiaClickListener
import app.cyveria.ui.CreateCyveRiaObserver
import app.cyveria.ui.CreateCyveRiaResultListener
import app.cyveria.ui.CyveRiaResultHandler
import app.cyveria.ui.LiveDataObserverB
import app.cyveria.ui.LiveDataObserverC
import app.model2.ScanRecord as SummaryModel
import app.ui.binding.FeActivityBinding
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener
import app.encoding.BagUploadBinding
import adapters.BagListAdapter
import app.summary.BagSummaryAdapter
import adapters.ScrollEndListener
import java.util.ArrayList

/**
 * Scan and review screen for a master box. Bag rows page in through onRetry. Scanned bags get a
 * picture each, are uploaded, and the box is then scanned, photographed and created.
 */
class CreateCyveRiaActivity : BaseActivity(), BagListAdapter.RetryListener {

    companion object {
        const val DEFAULT_FLAG2 = 0
    }

    @JvmField
    var progressDialog: Dialog? = null
    lateinit var binding: FeActivityBinding

    /**
     * Created lazily on first access and kept across configuration changes, so the paging counters
     * and loaded bags in it outlive a rotation.
     */
    val viewModel by viewModels<CreateCyveRiaViewModel>()

    @JvmField
    var bagUploadViewBinding: BagUploadBinding? = null

    @JvmField
    var isBusy = false

    /** Bag id scan: the result is matched against the loaded bags. */
    @JvmField
    val scanBagLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateCyveRiaResultListener(this, 0))

    /** Master box id scan: the code is checked with the server. */
    @JvmField
    val bagScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CyveRiaResultHandler(this, 0))

    /** Master box picture: uploading it creates the box. */
    @JvmField
    val captureCyveRiaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher2(this, 21))

    /** Bag picture: marks the bag ready and keeps its document. */
    @JvmField
    val summaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CyveRiaResultHandler(this, 1))

    /** Bag details: a returned bag goes on to its picture. */
    @JvmField
    val shipmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateCyveRiaResultListener(this, 1))

    lateinit var bagListAdapter: BagListAdapter

    lateinit var bagSummaryAdapter: BagSummaryAdapter

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Bundle.getString gives null for a missing key, so userId is left as it was then; getInt
        // below gives 0 instead, so visitId becomes 0 whenever extras exist without VISIT_ID.
        intent.extras?.getString("USER_ID")?.let {
            viewModel.userId = it
        }

        intent.extras?.getInt("VISIT_ID")?.let {
            viewModel.visitId = it
        }

        // With extras present but no FROM_CC key the flag defaults to true; with no extras at all
        // the elvis makes it false.
        viewModel.useWarehouseCode = intent.extras?.getBoolean("FROM_CC", true) ?: false
        // A value that is not an ArrayList throws ClassCastException here; the element type is not
        // checked by this cast.
        intent.extras?.getSerializable("SUMMERY")?.let {
            viewModel.summaries = it as ArrayList<SummaryModel>
        }

        // Observers are added before the adapters below are assigned; LiveData only delivers once
        // the activity is started, after onCreate returns, so the lateinit adapters are set by
        // then.
        viewModel.loadingState.observe(this, LiveDataObserverC(this, 0))
        viewModel.snackbarText.observe(this, LiveDataObserverC(this, 1))
        viewModel.uploadStatusVal.observe(this, LiveDataObserverC(this, 2))
        viewModel.cyveRiaRequest.observe(this, LiveDataObserverC(this, 3))
        viewModel.showCompletedState.observe(this, LiveDataObserverC(this, 4))
        viewModel.messageSource.observe(this, LiveDataObserverC(this, 5))
        viewModel.selectedBag.observe(this, CreateCyveRiaObserver(this, 0))
        viewModel.messageVal.observe(this, CreateCyveRiaObserver(this, 1))
        // Errors from showError are shown as the warnings are.
        viewModel.errorMutableLiveData.observe(this, CreateCyveRiaObserver(this, 1))
        viewModel.bagList.observe(this, CreateCyveRiaObserver(this, 2))
        viewModel.progress.observe(this, CreateCyveRiaObserver(this, 3))
        viewModel.statusTextVal.observe(this, CreateCyveRiaObserver(this, 4))
        viewModel.errorMessageVal.observe(this, CreateCyveRiaObserver(this, 5))
        viewModel.uploading.observe(this, LiveDataObserverB(this, 1))
        viewModel.saved.observe(this, LiveDataObserverB(this, 2))
        viewModel.summaryList.observe(this, LiveDataObserverB(this, 3))
        viewModel.scanEnabled.observe(this, LiveDataObserverB(this, 4))

        (binding.appBar.secondView as AppCompatImageView).load(R.drawable.icn_back)
        binding.appBar.secondView.setOnClickListener(CreateCyveRiaClickListener(this, 1))

        binding.appBar.textThree.text = "Create Master Box"
        binding.appBar.textTwo.isGone = true
        binding.appBar.fourthView.isGone = true
        binding.appBar.thirdView.isGone = true

        // Lists and buttons start hidden until the bag list arrives.
        binding.noBagsText.isGone = true
        binding.feList.isGone = true
        binding.scanBagButton.isGone = true
        binding.doneButton.isGone = true
        binding.pickupsSummaryText.text = getString(R.string.bag_summary)

        bagListAdapter = BagListAdapter(BagClickHandler(this))

        binding.doneButton.setOnClickListener(DashboardClickListener(this, 18))

        binding.handshakeButton.text = "Done"
        binding.scanBagButton.setOnClickListener(DispatchClickListener(this, 17))
        binding.handshakeButton.setOnClickListener(CreateCyveRiaClickListener(this, 0))

        bagSummaryAdapter = BagSummaryAdapter()
        binding.bagDetailsList.adapter = bagSummaryAdapter
        binding.feList.adapter = bagListAdapter
        // The cast needs the layout to give feList a LinearLayoutManager; any other manager, or
        // none, throws here.
        val layoutManager = binding.feList.layoutManager as LinearLayoutManager
        bagListAdapter.retryListener = this

        binding.feList.addOnScrollListener(ScrollEndListener(layoutManager, bagListAdapter))

// Always reload bag details
        val fromCC = viewModel.useWarehouseCode
        // For example, with FROM_CC true the request is "CC" with the login warehouse code;
        // otherwise it is "FE" with the text of VisitSession's bags value. toString turns a null
        // into the text "null".
        val warehouseCode2 = if (fromCC) "CC" else "FE"
        val allPageLoad = if (fromCC) {
            VisitSession.instance.loginResponse?.warehouse_code
        } else {
            VisitSession.instance.bags
        }

        viewModel.loadBagDetails(warehouseCode2, allPageLoad.toString())

    }

    override fun onResume() {
        super.onResume()
    }



    override fun onRetry() {
        // Pages only while fewer bags than totalCount have loaded. Once all are in,
        // scanInProgress is cleared.
        if (viewModel.allBags.size < viewModel.totalCount) {
            // With totalCount 25 and 20 bags loaded, a call sets scanInProgress, appends the
            // loading row so allBags holds 21 entries, raises currentPage by one and requests bag
            // details again.
            viewModel.scanInProgress = true

            // A Bag with isLoading set stands in as the loading row until the next page arrives.
            viewModel.allBags.add(
                Bag(isLoading = true)
            ) // Add loader
            viewModel.currentPage += 1

            // Same source choice as onCreate; the two must change together so every page is
            // requested with the same arguments as the first.
            val fromCC = viewModel.useWarehouseCode
            val warehouseCode = if (fromCC) "CC" else "FE"
            val allPageLoad = if (fromCC) {
                VisitSession.instance.loginResponse?.warehouse_code
            } else {
                VisitSession.instance.bags
            }

            viewModel.loadBagDetails(warehouseCode, allPageLoad.toString())
        } else {
            viewModel.scanInProgress = false
        }
    }



}
