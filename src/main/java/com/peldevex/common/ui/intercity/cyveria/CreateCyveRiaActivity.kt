package com.peldevex.common.ui.intercity.cyveria

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import com.github.dhaval2404.imagepicker.ImagePicker
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.handOver.models.SummaryModel
import com.peldevex.common.ui.BaseActivity
import app.core.VisitSession
import app.cyveria.coroutines.CreateCyveRiaViewModel
import app.ui.binding.FeActivityBinding
import app.encoding.BagUploadBinding
import adapters.BagListAdapter
import summary.BagSummaryAdapter
import adapters.ScrollEndListener
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Scan and review screen for a master box. Bag rows page in through onRetry, and a tapped row
 * opens a popup that can upload a picture for that bag.
 */
class CreateCyveRiaActivity : BaseActivity(), BagListAdapter.RetryListener {

    private var dialog: AlertDialog? = null
    private lateinit var binding: FeActivityBinding

    private val viewModel by viewModels<CreateCyveRiaViewModel>()

    private var extraBinding: BagUploadBinding? = null

    private var isBusy = false

    private val qrScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results without data or without a SCANNED_BAG extra are ignored.
                result.data?.getStringExtra("SCANNED_BAG")?.let { code ->
                    viewModel.handleBagScan(code)
                }
            }
        }

    /**
     * Unlike qrScanLauncher, a result that is not OK drops the most recently added bag, so an
     * unconfirmed scan leaves no row behind.
     */
    private val bagScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("SCANNED_BAG")?.let { code ->
                    viewModel.handleBagScan(code)
                }
            } else {
                viewModel.deleteLastBag()
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data
                // extraBinding exists only after a popup has been shown, and the result goes to
                // the most recent one. A null uri is still passed on.
                extraBinding?.let {
                    viewModel.uploadCyveRiaBenchmark(uri, it)
                }
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data
                extraBinding?.let {
                    viewModel.uploadCyveRiaBenchmark(uri, it)
                }
            }
        }

    /**
     * A result of OK from the launched screen closes this one as well.
     */
    private val detailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    private lateinit var bagListAdapter: BagListAdapter

    private lateinit var bagSummaryAdapter: BagSummaryAdapter

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.getString("USER_ID")?.let {
            viewModel.userId = it
        }

        // getInt gives 0 when the bundle exists but lacks the key, so visitId is overwritten with
        // 0. It is left untouched only when there are no extras at all.
        intent.extras?.getInt("VISIT_ID")?.let {
            viewModel.visitId = it
        }

        // A missing FROM_CC key defaults to true, but with no extras bundle at all the value is
        // false.
        viewModel.useWarehouseCode = intent.extras?.getBoolean("FROM_CC", true) ?: false
        intent.extras?.getSerializable("SUMMERY")?.let {
            // Unchecked cast: any other Serializable stored under this key throws here.
            viewModel.summaries = it as ArrayList<SummaryModel>
        }

        viewModel.progressfield.observe(this) { busy ->
            binding.progressBar.isVisible = busy
            isBusy = busy
        }
        // Adapters are assigned later in onCreate. LiveData delivers only once the activity is
        // started, so they are set by the first callback.
        viewModel.allBagslive.observe(this) {
            bagListAdapter.submitList(it)
        }
        // The payload is dereferenced with !!, so observers must never receive null.
        viewModel.showbagUploadPopup.observe(this) { benchmark ->
            showBagProfilePopup(benchmark!!)
        }
        viewModel.liveFE_Data.observe(this) {
            bagSummaryAdapter.submitList(it)
        }
        viewModel.showapierror.observe(this) {
            binding.apiResponseView.isVisible = true
            binding.apiResponseView.text = it
        }
        viewModel.counterliveData.observe(this) {
            binding.countView.isVisible = true
            binding.countView.text = it
        }
        viewModel.showDialog.observe(this) { popupData ->
            ScanDialog(
                context = this,
                dialogTitle = popupData.dialogTitle,
                dialogDesc = popupData.dialogDesc,
                image = R.drawable.template_wrong_beep,
                btnClickListener = {
                    popupData.btnClickListener()
                })
        }
        viewModel.ShowShortageDialog.observe(this) { popupData ->
            ScanDialog(
                context = this,
                dialogTitle = popupData.dialogTitle,
                dialogDesc = popupData.dialogDesc,
                image = R.drawable.template_wrong_beep,
                btnClickListener = {
                    popupData.btnClickListener()
                }
            )
        }
        viewModel.showApiError.observe(this) {
            ScanDialog(
                context = this,
                dialogTitle = "API ERROR",
                dialogDesc = it,
                image = R.drawable.template_wrong_beep,
                btnClickListener = {
                },
                btnClickListener2 = {
                }
            )
        }

        viewModel.liveWarehouseList.observe(this) {
            FilePaperActivity.removeLoader(this)
        }
        viewModel.readBarcodeLiveCC_ForValidation.observe(this) {
            startActivity(Intent(this.baseContext, BagDetailsActivity::class.java))
        }
        viewModel.readBarcodeLIve_summery.observe(this) {
            startActivity(Intent(this.baseContext, BagDetailsActivity::class.java))
        }

        viewModel.readUserName.observe(this) { user ->
            binding.toolbar.root.visibility = View.VISIBLE
            binding.toolbar.tvTitle.text = user
        }
        viewModel.showNoBags.observe(this) { visible ->
            binding.tvNoBags.isVisible = visible
        }
        viewModel.showBagList.observe(this) { visible ->
            binding.rvForFeActivity.isVisible = visible
        }
        viewModel.showScanButton.observe(this) { visible ->
            binding.btnScanBag.isVisible = visible
        }
        viewModel.showDoneButton.observe(this) { visible ->
            binding.btnDone.isVisible = visible
        }

        binding.toolbar.btnAction.load(R.drawable.icn_back)
        binding.toolbar.btnAction.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.tvTitle.text = "Create Master Box"
        binding.toolbar.tvSubtitle.isGone = true
        binding.toolbar.btnNotification.isGone = true
        binding.toolbar.btnHelp.isGone = true

        // Lists and buttons start hidden until the view model's visibility LiveData reports.
        binding.tvNoBags.isGone = true
        binding.rvForFeActivity.isGone = true
        binding.btnScanBag.isGone = true
        binding.btnDone.isGone = true
        binding.bagListHeader.text = getString(R.string.bag_summary)

        bagListAdapter = BagListAdapter { benchmark, name, previewUrl ->
            if (benchmark?.momentOfError.isNullOrEmpty()) {
                viewModel.showbagUploadPopup.value = BagProfilePictureData(
                    name = name ?: "Some Error",
                    previewImage = previewUrl,
                    file = benchmark
                )
            }
        }

        binding.btnDone.setOnClickListener {
            this.startActivity(Intent(this, ContainersActivity::class.java))
        }

        binding.btnMboxDone.text = "Done"
        binding.btnScanBag.setOnClickListener {
            qrScanLauncher.launch(Intent(this, QrCodeScannerActivity::class.java))
        }
        binding.btnMboxDone.setOnClickListener {
            // Only scanned bags are sent, with first10 as the id and key as the dispatch id.
            val bags = viewModel.allBags.filter { it.isScannedBool == true }.map {
                SimpleBag(
                    id = it.first10.toString(),
                    isScanned = "",
                    dispatchID = it.key
                )
            }
            // A duplicate id routes to handlebagsApihit instead. For example, ids A, A, B give 2
            // distinct out of 3 bags. An empty selection gives 0 == 0 and still shows the
            // confirmation.
            val distinctIds = bags.map { it.id }.distinct().size
            if (distinctIds == bags.size) {
                ConfirmationDialog(
                    context = this,
                    onItemFound = {
                        if (it) {
                            // Uploads only when the dialog reports true, always without a
                            // benchmark.
                            viewModel.uploadShipment(
                                bags = bags,
                                benchmark = null
                            )
                        }
                    }
                )
            } else {
                viewModel.handlebagsApihit(bags)
            }
        }

        bagSummaryAdapter = BagSummaryAdapter()
        binding.shipmentListSummeryRv.adapter = bagSummaryAdapter
        binding.rvForFeActivity.adapter = bagListAdapter
        // Requires the layout to declare a LinearLayoutManager; any other type, or none, throws on
        // this cast.
        val layoutManager = binding.rvForFeActivity.layoutManager as LinearLayoutManager
        bagListAdapter.retryListener = this

        // Reaching the end of the list drives paging through onRetry.
        binding.rvForFeActivity.addOnScrollListener(ScrollEndListener(layoutManager, bagListAdapter))
        val mode = if (viewModel.useWarehouseCode) "CC" else "FE"
        // toString() on a null code gives the text "null", which is then sent as the code.
        val warehouseCode = if (viewModel.useWarehouseCode) VisitSession.instance.loginResponse?.warehouse_code.toString() else VisitSession.instance.allBags.toString()

        // The spinner is raised before the launch so it shows during the whole load.
        viewModel._progressfield.value = true
        viewModel.viewModelScope.launch {
            viewModel.loadWarehouseCodeList(mode, warehouseCode)
        }
        viewModel.loadSummary()

// Always reload bag details
        val fromCC = viewModel.useWarehouseCode
        val warehouseCode2 = if (fromCC) "CC" else "FE"
        val allPageLoad = if (fromCC) {
            VisitSession.instance.loginResponse?.warehouse_code
        } else {
            VisitSession.instance.allBags
        }

        // Runs on every onCreate, including recreation, so bag details are always refetched.
        viewModel.loadBagDetails(warehouseCode2, allPageLoad.toString())

    }

    /**
     * Each call inflates a fresh binding and replaces extraBinding. Closing by the cross or by
     * cancel removes the bag when its identifier is empty. The lookup is by identity, and -1 is
     * passed when the instance is no longer in the list.
     */
    private fun showBagProfilePopup(bagProfilePictureData: BagProfilePictureData) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        extraBinding = BagUploadBinding.inflate(layoutInflater)
        builder.setView(extraBinding?.root)
        extraBinding?.apply {
            profileImage.clipToOutline = true
            cross.setOnClickListener {
                dialog?.dismiss()
                bagProfilePictureData.file.apply {
                    if (identifier.isEmpty()) {
                        deleteAt(bagListAdapter.currentList.indexOfFirst { this === it })
                    }
                }
            }
            profileHead.text = bagProfilePictureData.name
            profileImage.setOnClickListener {
                ImagePicker.with(this@CreateCyveRiaActivity)
                    .galleryMimeTypes(arrayOf("image/jpeg", "image/png"))
                    .createIntent { intent -> galleryLauncher.launch(intent) }
            }
            // The preview is copied onto the bag before loading, so an upload sees the same uri.
            bagProfilePictureData.file.uri = bagProfilePictureData.previewImage
            // Falls back to the icon when there is no preview.
            profileImage.load(bagProfilePictureData.previewImage ?: bagProfilePictureData.icon) {
                scale(Scale.FILL)
            }
        }

        dialog = builder.create()
        dialog?.setOnCancelListener {
            dialog?.dismiss()
            bagProfilePictureData.file.apply {
                if (identifier.isEmpty()) {
                    deleteAt(bagListAdapter.currentList.indexOfFirst { this === it })
                }
            }
        }
        dialog?.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setDimAmount(0.92f)
            show()
        }
    }

    override fun onResume() {
        super.onResume()
    }



    override fun onRetry() {
        // Pages only while fewer summaries than totalCount have loaded. Once all are in,
        // scanInProgress is cleared.
        if (viewModel.summaryList.size < viewModel.totalCount) {
            viewModel.scanInProgress = true

            // A Bag with isNew set stands in as the loading row until the next page arrives.
            viewModel.allBags.add(
                Bag(isNew = true)
            ) // Add loader
            // The page is advanced before the request, so loadBagDetails fetches the next page.
            viewModel.page += 1

            val fromCC = viewModel.useWarehouseCode
            val warehouseCode = if (fromCC) "CC" else "FE"
            val allPageLoad = if (fromCC) {
                VisitSession.instance.loginResponse?.warehouse_code
            } else {
                VisitSession.instance.allBags
            }

            viewModel.loadBagDetails(warehouseCode, allPageLoad.toString())
        } else {
            viewModel.scanInProgress = false
        }
    }



}
