/*
 * Shows a form for recording how master boxes travel between cities, with one section (lytMode)
 * for BUS, TRAIN, COURIER_VENDOR, AIR and any mode other than OBC_OTC and OTHERS, and a second
 * section (lytOther) for OBC_OTC and OTHERS. Every edit field has a FieldWatcher that re-runs the
 * matching validate function on each text change and writes the outcome into that field's
 * TextInputLayout error. configureFormForMode clears the active section, relabels fields and
 * resets errors whenever selectedMode changes. Pictures come from a camera-permission request
 * followed by the capture screen, and the shared isBoxCapture flag decides whether results join
 * viewModel.boxDocuments or viewModel.wayBillDocuments, which two DocumentAdapters mirror.
 * buildTransportModeRequest reads the visible section into a TransportDetails whose positional
 * slots carry different fields depending on the mode.
 */
package com.peldevex.common.ui.intercity.cyveria

import android.Manifest
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldevex.cc.R
import com.peldevex.common.models.DocumentType
import com.peldevex.common.models.TransportType
import com.peldevex.common.models.intercity.cyveria.BoxImage
import com.peldevex.common.models.intercity.cyveria.CyveRiaId
import com.peldevex.common.models.intercity.cyveria.TransportDetails
import com.peldevex.common.models.intercity.cyveria.TransportImage
import com.peldevex.common.models.intercity.cyveria.TransportModeRequest
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse
import com.peldevex.common.ui.BaseActivity
import app.bags.adapter.DocumentAdapter
import databinding.ActivityIntercityTransportModeDetailsBinding
import app.dialogs.DialogUtils
import extensions.setMaxLength
import app.bag.details.getAutoFillDataByCyveRiaId
import app.core.AsteriskHighlighter
import app.core.VisitSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.DateTimeUtils
import utils.Validations
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator as toValidator
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import app.bag.details.IntercityViewModel
import app.cyveria.ui.IntercityClickListener
import app.cyveria.ui.TransportModeObserverA
import app.cyveria.ui.TransportModeObserverB
import app.cyveria.ui.TransportModeObserverC
import app.callbacks.CallbackDispatcher

/**
 * The activity keeps almost no state of its own: the document lists, master box ids and the
 * FROM_CC choice live in the view model, and the form's text lives in the two binding sections.
 * Only selectedMode and isBoxCapture are held here, and both decide how later callbacks behave.
 */
class IntercityTransportModeActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate. Every method that touches views, including the validators
     * reached from FieldWatcher and the request builder, must therefore run after onCreate has
     * inflated the layout.
     */
    lateinit var binding: ActivityIntercityTransportModeDetailsBinding

    @JvmField
    var selectedMode: TransportType? = TransportType.BUS

    /**
     * Scoped to this activity through viewModels(), so the document lists, cyveRiaIds and LiveData
     * outlive a configuration change, while the binding and adapters are rebuilt.
     */
    val viewModel: IntercityViewModel by viewModels()

    /**
     * Shows viewModel.boxDocuments (master box pictures). It is created in onCreate and refreshed
     * only through updateOtherDocuments.
     */
    private lateinit var otherDocumentsAdapter: DocumentAdapter
    /**
     * Shows viewModel.wayBillDocuments (transport or way bill pictures). It is refreshed only
     * through updateWayBillDocuments.
     */
    private lateinit var wayBillDocumentAdapter: DocumentAdapter

    /**
     * Marks which list the capture in progress belongs to: true for master box pictures and false
     * for transport pictures. Each capture button sets it before asking for the permission. It is
     * read later by openCaptureScreen for the screen title and by captureLauncher when documents
     * come back, so it must be set before documentPickerLauncher.launch is called.
     */
    @JvmField
    var isBoxCapture: Boolean = false

    /**
     * Shared by both adapters. Tapping a thumbnail passes that document's URL to openImagePreview.
     */
    private val onUrlSelected: (String) -> Unit = { url ->
        openImagePreview(url)
    }

    /**
     * Removes the entry from the view model's list itself rather than from the adapter, then
     * pushes the whole list back. The bounds check skips a stale index: with 3 documents, position
     * 3 removes nothing, yet the adapter is still refreshed from the current list. The
     * DocumentType argument is ignored.
     */
    private val onOtherDocumentRemoved: (Int, DocumentType) -> Unit = { position, _ ->
        val documents = viewModel.boxDocuments
        if (position < documents.size) {
            documents.removeAt(position)
        }
        updateOtherDocuments(viewModel.boxDocuments)
    }

    /**
     * Works like onOtherDocumentRemoved, but for the way bill list and its adapter.
     */
    private val onWayBillDocumentRemoved: (Int, DocumentType) -> Unit = { position, _ ->
        val documents = viewModel.wayBillDocuments
        if (position < documents.size) {
            documents.removeAt(position)
        }
        updateWayBillDocuments(viewModel.wayBillDocuments)
    }

    /**
     * Requests a runtime permission; both capture buttons pass CAMERA. The capture screen opens
     * only when the permission is granted. A denial does nothing and shows no message.
     */
    val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openCaptureScreen()
            }
        }

    /**
     * Reads a "SELECTED_DOCUMENTS" extra from a successful result. The lambda returns quietly when
     * the extra is absent or is not an ArrayList. The documents are appended to, not swapped for,
     * the list chosen by isBoxCapture, so earlier pictures are kept and the adapter is refreshed
     * with the combined list.
     */
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Generic types are erased at run time, so the as? check only confirms an
                // ArrayList; the Document element type is not checked.
                @Suppress("UNCHECKED_CAST")
                val documents =
                    result.data?.getSerializableExtra("SELECTED_DOCUMENTS") as? ArrayList<Document>
                        ?: return@registerForActivityResult
                if (isBoxCapture) {
                    viewModel.boxDocuments.addAll(documents)
                    updateOtherDocuments(viewModel.boxDocuments)
                } else {
                    viewModel.wayBillDocuments.addAll(documents)
                    updateWayBillDocuments(viewModel.wayBillDocuments)
                }
            }
        }

    /** The capture screen hands back the picture's path (BAG_IMG_URL): CallbackDispatcher files it by isBoxCapture. */
    private val imageCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 25).onActivityResult(it) }

    /**
     * Order matters here: the binding is inflated first, then click listeners, adapters and
     * observers are set up, intent extras are copied into the view model, watchers are attached,
     * the form is configured for the default mode, and only then does the location load start. The
     * load's result therefore arrives at an observer that is already registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntercityTransportModeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the default mode's text before the user opens the popup.
        binding.tvSelectMode.setText(selectedMode.toString())
        // The three date fields are made non-focusable by configureFormForMode, so a tap opens the
        // picker instead of the keyboard. The picker writes "dd-MM-yyyy HH:mm:00" back into the
        // field, and that write triggers the field's watcher validation.
        binding.lytMode.edtxtDateTimeArrival.setOnClickListener {
            showDatePicker(binding.lytMode.edtxtDateTimeArrival, supportFragmentManager)
        }
        binding.lytOther.edtxtArrival.setOnClickListener {
            showDatePicker(binding.lytOther.edtxtArrival, supportFragmentManager)
        }
        binding.lytOther.edtxtDispatch.setOnClickListener {
            showDatePicker(binding.lytOther.edtxtDispatch, supportFragmentManager)
        }
        // The selected mode's fields are validated and both image lists checked; the pictures are
        // then uploaded, and the request goes out once they are (TransportModeObserverA/B).
        binding.btnSubmit.setOnClickListener(IntercityClickListener(this, 1))
        // The popup lists every TransportType by its enum name. valueOf(item.title) maps the
        // tapped title back to the enum, so the titles must match the names exactly. Picking any
        // entry, including the current one, runs configureFormForMode, which clears the section
        // that the new mode uses.
        binding.tvSelectMode.setOnClickListener { anchor ->
            val popupMenu = PopupMenu(this, anchor)
            TransportType.values().forEach { popupMenu.menu.add(it.name) }
            popupMenu.setOnMenuItemClickListener { item ->
                selectedMode = TransportType.valueOf(item.title.toString())
                binding.tvSelectMode.setText(selectedMode.toString())
                configureFormForMode()
                true
            }
            popupMenu.show()
        }
        // Box pictures: the flag is set first so that the permission result, the capture title and
        // the returned documents all refer to the box list.
        binding.btnBagDetailsCaptureOthers.setOnClickListener {
            isBoxCapture = true
            documentPickerLauncher.launch(Manifest.permission.CAMERA)
        }
        // Transport pictures: the same path, with the flag set false so results go to the way bill
        // list.
        binding.btnTransportDetailsCaptureOthers.setOnClickListener {
            isBoxCapture = false
            documentPickerLauncher.launch(Manifest.permission.CAMERA)
        }

        // secondView closes the screen with finish(). Nothing entered is kept apart from what the
        // view model already holds.
        binding.appBar.apply {
            textThree.text = "Update Details"
            fourthView.visibility = View.GONE
            thirdView.visibility = View.GONE
            secondView.setOnClickListener { finish() }
        }

        // Both adapters are built with the same DocumentType.OTHER_DOC and flag. Only the list
        // each one receives and its delete callback tell them apart.
        otherDocumentsAdapter = DocumentAdapter(DocumentType.OTHER_DOC, true)
        binding.rvBoxDetails.adapter = otherDocumentsAdapter
        otherDocumentsAdapter.onImageClickListener = onUrlSelected
        otherDocumentsAdapter.onDeleteListener = onOtherDocumentRemoved

        wayBillDocumentAdapter = DocumentAdapter(DocumentType.OTHER_DOC, true)
        binding.rvTransportModeDetails.adapter = wayBillDocumentAdapter
        wayBillDocumentAdapter.onImageClickListener = onUrlSelected
        wayBillDocumentAdapter.onDeleteListener = onWayBillDocumentRemoved

        // populateLocationFields runs each time location details are emitted. Errors from the view
        // model appear as short toasts.
        viewModel.cyveRiaLocationData.observe(this) { populateLocationFields(it) }
        viewModel.errorLiveData.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.handoverSuccessData.observe(this, TransportModeObserverC(this, 1))
        // Each images LiveData has two observers. This first one ignores the emitted value and
        // refreshes the adapter from the view model's own list.
        viewModel.boxImagesData.observe(this) { updateOtherDocuments(viewModel.boxDocuments) }
        viewModel.boxImagesData.observe(this, TransportModeObserverA(this, 1))
        viewModel.transportImagesData.observe(this) { updateWayBillDocuments(viewModel.wayBillDocuments) }
        viewModel.transportImagesData.observe(this, TransportModeObserverB(this, 1))
        // Disabling the button while isLoading is true stops a second tap from sending the
        // request again.
        viewModel.isLoading.observe(this) { binding.btnSubmit.isEnabled = !it }
        viewModel.isLoading.observe(this, TransportModeObserverB(this, 0))

        // The starting intent must carry INTERCITY_MASTER_BOX_IMAGES. The cast is not nullable, so
        // a missing extra makes the cast throw and onCreate fails.
        @Suppress("UNCHECKED_CAST")
        viewModel.cyveRiaIds =
            intent.getSerializableExtra("INTERCITY_MASTER_BOX_IMAGES") as ArrayList<CyveRiaId>
        // FROM_CC defaults to false when absent. It later selects the warehouse code and the "CC"
        // or "FE" source type in the request.
        viewModel.useLoginWarehouse = intent.getBooleanExtra("FROM_CC", false)

        // Each watcher is given its own field so onTextChanged can tell which field changed. The
        // dispatch location and the three tagged lab fields are watched, but FieldWatcher has no
        // lytMode branch for them, so editing them validates nothing.
        binding.lytMode.apply {
            edtxtVendorName.addTextChangedListener(FieldWatcher(edtxtVendorName))
            edtxtBusNumber.addTextChangedListener(FieldWatcher(edtxtBusNumber))
            edtxtCunductorName.addTextChangedListener(FieldWatcher(edtxtCunductorName))
            edtxtCunductorNumber.addTextChangedListener(FieldWatcher(edtxtCunductorNumber))
            edtxtBoxCount.addTextChangedListener(FieldWatcher(edtxtBoxCount))
            edtxtLocationDespatch.addTextChangedListener(FieldWatcher(edtxtLocationDespatch))
            edtxtTaggedLabCode.addTextChangedListener(FieldWatcher(edtxtTaggedLabCode))
            edtxtTaggedLabName.addTextChangedListener(FieldWatcher(edtxtTaggedLabName))
            edtxtTaggedLabCity.addTextChangedListener(FieldWatcher(edtxtTaggedLabCity))
            edtxtDateTimeArrival.addTextChangedListener(FieldWatcher(edtxtDateTimeArrival))
            edtxtDestContactName.addTextChangedListener(FieldWatcher(edtxtDestContactName))
            edtxtDestContactNo.addTextChangedListener(FieldWatcher(edtxtDestContactNo))
            edtxtVolumetricWeight.addTextChangedListener(FieldWatcher(edtxtVolumetricWeight))
        }
        // Every lytOther field watched here has a matching branch in FieldWatcher's lytOther
        // dispatch, except that the dispatch location is checked inline there rather than through
        // a validate function.
        binding.lytOther.apply {
            edtxtVendorName.addTextChangedListener(FieldWatcher(edtxtVendorName))
            edtxtFeId.addTextChangedListener(FieldWatcher(edtxtFeId))
            edtxtFeMobileNumber.addTextChangedListener(FieldWatcher(edtxtFeMobileNumber))
            edtxtBoxCount.addTextChangedListener(FieldWatcher(edtxtBoxCount))
            edtxtLocationDespatch.addTextChangedListener(FieldWatcher(edtxtLocationDespatch))
            edtxtLocationOfArrival.addTextChangedListener(FieldWatcher(edtxtLocationOfArrival))
            edtxtDispatch.addTextChangedListener(FieldWatcher(edtxtDispatch))
            edtxtArrival.addTextChangedListener(FieldWatcher(edtxtArrival))
            edtxtDestContactName.addTextChangedListener(FieldWatcher(edtxtDestContactName))
            edtxtDestContactNo.addTextChangedListener(FieldWatcher(edtxtDestContactNo))
        }

        // Runs once for the default BUS mode. It sets input types, non-focusable date fields and
        // labels before the user types anything.
        configureFormForMode()

        // Load the location details of the first master box
        if (viewModel.cyveRiaIds.isNotEmpty()) {
            // Only the first master box's id is used to look up locations, even when several ids
            // were passed. With an empty list no load starts and isLoading is left as it was.
            val cyveRiaId = viewModel.cyveRiaIds[0].master_box_id
            // Set before the coroutine starts, so the isLoading observer disables submit for the
            // whole load.
            viewModel.isLoading.value = true
            // Results come back only through the cyveRiaLocationData and error observers above.
            // Nothing in this coroutine touches views.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.getAutoFillDataByCyveRiaId(cyveRiaId)
            }
        }
    }

    /**
     * Rebuilds the list from viewModel.boxDocuments on every call and replaces a null name or URI
     * with "". For example, two documents, one with a null imageName, give two BoxImage entries,
     * the first with an empty name. showImageWarning and buildTransportModeRequest each call it
     * again rather than caching.
     */
    fun getBoxImages(): List<BoxImage> {
        val list = ArrayList<BoxImage>()
        for (doc in viewModel.boxDocuments) {
            list.add(BoxImage(doc.imageName ?: "", doc.imageUri ?: ""))
        }
        return list
    }

    /**
     * Same mapping as getBoxImages, applied to viewModel.wayBillDocuments and producing
     * TransportImage entries.
     */
    fun getTransportImages(): List<TransportImage> {
        val list = ArrayList<TransportImage>()
        for (doc in viewModel.wayBillDocuments) {
            list.add(TransportImage(doc.imageName ?: "", doc.imageUri ?: ""))
        }
        return list
    }

    /**
     * Reads only the section that the current mode shows. Dates go through
     * DateTimeUtils.formatForApi, an empty contact name or number becomes null, and a box count
     * that is empty or not numeric becomes 0 (for example "" gives 0 and "12" gives 12). Slots a
     * mode does not use are passed as null.
     */
    fun buildTransportModeRequest(): TransportModeRequest {
        // With FROM_CC set, the code is the login response's warehouse_code turned to text.
        // Otherwise it is null.toString(), which in Kotlin is the four-letter text "null" rather
        // than a null value. A missing loginResponse also gives that text through the safe call.
        val warehouseCode = if (viewModel.useLoginWarehouse)
            VisitSession.instance.loginResponse?.warehouse_code.toString()
        else
            null.toString()
        // The source type follows the same FROM_CC flag as the warehouse code.
        val sourceType = if (viewModel.useLoginWarehouse) "CC" else "FE"

        val cyveRiaIds = viewModel.cyveRiaIds
        val lytMode = binding.lytMode

        // The same positional slots carry different data by mode. For example, the eleventh slot
        // holds the FE name for OBC_OTC, the conductor name for BUS, the train name for TRAIN, the
        // vendor name for COURIER_VENDOR, the flight number for AIR and the contact person
        // otherwise. Any change to slot order must be checked against every branch.
        val transportDetails = when (selectedMode) {
            // OBC_OTC reads lytOther and is one of only two branches that send both a dispatch
            // date and an arrival location. The first slot is null, and the twelfth and thirteenth
            // carry the FE id and FE mobile.
            TransportType.OBC_OTC -> {
                val lytOther = binding.lytOther
                val boxCount = lytOther.edtxtBoxCount.text.toString()
                val feName = lytOther.edtxtVendorName.text.toString()
                val boxImages = getBoxImages()
                val transportImages = getTransportImages()
                val contactNumber = lytOther.edtxtDestContactNo.text.toString()
                val contactName = lytOther.edtxtDestContactName.text.toString()
                val arrivalDate = DateTimeUtils.formatForApi(lytOther.edtxtArrival.text.toString())
                val dispatchDate = DateTimeUtils.formatForApi(lytOther.edtxtDispatch.text.toString())
                val dispatchLocation = lytOther.edtxtLocationDespatch.text.toString()
                val arrivalLocation = lytOther.edtxtLocationOfArrival.text.toString()
                val feMobile = lytOther.edtxtFeMobileNumber.text.toString()
                val feId = lytOther.edtxtFeId.text.toString()
                TransportDetails(
                    null, boxImages, arrivalDate, dispatchDate,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    arrivalLocation, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, feName, feId, feMobile, null, null
                )
            }

            // BUS reads lytMode: the vendor name goes first, there is no dispatch date or arrival
            // location, the conductor and bus details fill the eleventh to thirteenth slots and
            // the volumetric weight fills the fourteenth.
            TransportType.BUS -> {
                val boxCount = lytMode.edtxtBoxCount.text.toString()
                val vendorName = lytMode.edtxtVendorName.text.toString()
                val boxImages = getBoxImages()
                val arrivalDate = DateTimeUtils.formatForApi(lytMode.edtxtDateTimeArrival.text.toString())
                val contactName = lytMode.edtxtDestContactName.text.toString()
                val contactNumber = lytMode.edtxtDestContactNo.text.toString()
                val volumetricWeight = lytMode.edtxtVolumetricWeight.text.toString()
                val transportImages = getTransportImages()
                val conductorName = lytMode.edtxtCunductorName.text.toString()
                val busNumber = lytMode.edtxtBusNumber.text.toString()
                val conductorNumber = lytMode.edtxtCunductorNumber.text.toString()
                val dispatchLocation = lytMode.edtxtLocationDespatch.text.toString()
                TransportDetails(
                    vendorName, boxImages, arrivalDate, null,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    null, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, conductorName, busNumber, conductorNumber, volumetricWeight, null
                )
            }

            TransportType.TRAIN -> {
                val boxCount = lytMode.edtxtBoxCount.text.toString()
                val vendorName = lytMode.edtxtVendorName.text.toString()
                val boxImages = getBoxImages()
                val transportImages = getTransportImages()
                val volumetricWeight = lytMode.edtxtVolumetricWeight.text.toString()
                val contactName = lytMode.edtxtDestContactName.text.toString()
                val contactNumber = lytMode.edtxtDestContactNo.text.toString()
                val arrivalDate = DateTimeUtils.formatForApi(lytMode.edtxtDateTimeArrival.text.toString())
                // The train number is read from the bus number field and the train name from the
                // conductor name field. configureFormForMode relabels those same two fields for
                // TRAIN.
                val trainNumber = lytMode.edtxtBusNumber.text.toString()
                val trainName = lytMode.edtxtCunductorName.text.toString()
                val dispatchLocation = lytMode.edtxtLocationDespatch.text.toString()
                TransportDetails(
                    vendorName, boxImages, arrivalDate, null,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    null, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, trainName, trainNumber, null, volumetricWeight, null
                )
            }

            // COURIER_VENDOR puts the vendor name in the eleventh slot rather than the first, and
            // the way bill number, typed into the bus number field, goes in the last slot.
            TransportType.COURIER_VENDOR -> {
                val boxCount = lytMode.edtxtBoxCount.text.toString()
                val boxImages = getBoxImages()
                val transportImages = getTransportImages()
                val volumetricWeight = lytMode.edtxtVolumetricWeight.text.toString()
                val contactName = lytMode.edtxtDestContactName.text.toString()
                val contactNumber = lytMode.edtxtDestContactNo.text.toString()
                val arrivalDate = DateTimeUtils.formatForApi(lytMode.edtxtDateTimeArrival.text.toString())
                val wayBillNumber = lytMode.edtxtBusNumber.text.toString()
                val vendorName = lytMode.edtxtVendorName.text.toString()
                val dispatchLocation = lytMode.edtxtLocationDespatch.text.toString()
                TransportDetails(
                    null, boxImages, arrivalDate, null,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    null, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, vendorName, null, null, volumetricWeight, wayBillNumber
                )
            }

            // AIR reuses three lytMode fields: the conductor name field holds the flight number,
            // the conductor number field holds the way bill number, and the bus number field holds
            // the airline name. This matches the hints configureFormForMode sets for AIR.
            TransportType.AIR -> {
                val boxCount = lytMode.edtxtBoxCount.text.toString()
                val coLoaderName = lytMode.edtxtVendorName.text.toString()
                val boxImages = getBoxImages()
                val transportImages = getTransportImages()
                val volumetricWeight = lytMode.edtxtVolumetricWeight.text.toString()
                val contactName = lytMode.edtxtDestContactName.text.toString()
                val contactNumber = lytMode.edtxtDestContactNo.text.toString()
                val arrivalDate = DateTimeUtils.formatForApi(lytMode.edtxtDateTimeArrival.text.toString())
                val flightNumber = lytMode.edtxtCunductorName.text.toString()
                val wayBillNumber = lytMode.edtxtCunductorNumber.text.toString()
                val airlineName = lytMode.edtxtBusNumber.text.toString()
                val dispatchLocation = lytMode.edtxtLocationDespatch.text.toString()
                TransportDetails(
                    coLoaderName, boxImages, arrivalDate, null,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    null, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, flightNumber, airlineName, null, volumetricWeight, wayBillNumber
                )
            }

            else -> {
                // Covers OTHERS and any mode not listed above, reading lytOther. The FE id field
                // holds the contact person's mobile here, matching the "Mobile Number of the
                // Contact Person" hint.
                val lytOther = binding.lytOther
                val boxCount = lytOther.edtxtBoxCount.text.toString()
                val contactPerson = lytOther.edtxtVendorName.text.toString()
                val boxImages = getBoxImages()
                val transportImages = getTransportImages()
                val contactNumber = lytOther.edtxtDestContactNo.text.toString()
                val contactName = lytOther.edtxtDestContactName.text.toString()
                val arrivalDate = DateTimeUtils.formatForApi(lytOther.edtxtArrival.text.toString())
                val dispatchDate = DateTimeUtils.formatForApi(lytOther.edtxtDispatch.text.toString())
                val dispatchLocation = lytOther.edtxtLocationDespatch.text.toString()
                val arrivalLocation = lytOther.edtxtLocationOfArrival.text.toString()
                val contactPersonMobile = lytOther.edtxtFeId.text.toString()
                TransportDetails(
                    null, boxImages, arrivalDate, dispatchDate,
                    contactName.ifEmpty { null }, contactNumber.ifEmpty { null },
                    arrivalLocation, dispatchLocation, boxCount.toIntOrNull() ?: 0,
                    transportImages, contactPerson, null, contactPersonMobile, null, null
                )
            }
        }
        // Sends the enum's value property for a selected mode, and the BUS enum name when
        // selectedMode is null.
        val mode = selectedMode?.value ?: TransportType.BUS.name
        return TransportModeRequest(warehouseCode, sourceType, cyveRiaIds, transportDetails, mode)
    }

    /**
     * Runs at start-up and after every popup choice. It clears the section the new mode uses,
     * shows that section and hides the other, sets input types and labels for the mode, and
     * finally wipes every error in that section.
     */
    fun configureFormForMode() {
        // Non-focusable with no cursor, so a tap reaches the click listener that opens the date
        // picker and the keyboard never appears.
        binding.lytMode.edtxtDateTimeArrival.apply {
            isFocusable = false
            isCursorVisible = false
        }

        binding.lytMode.edtxtBoxCount.inputType = InputType.TYPE_CLASS_NUMBER

        val mode = selectedMode

        // Reset the inputs of the section used by the selected mode
        if (mode != TransportType.OTHERS && mode != TransportType.OBC_OTC) {
            binding.lytMode.apply {
                edtxtVendorName.text?.clear()
                edtxtBusNumber.text?.clear()
                edtxtCunductorName.text?.clear()
                edtxtCunductorNumber.text?.clear()
                edtxtBoxCount.text?.clear()
                edtxtLocationDespatch.text?.clear()
                edtxtTaggedLabCode.text?.clear()
                edtxtTaggedLabName.text?.clear()
                edtxtTaggedLabCity.text?.clear()
                edtxtDateTimeArrival.text?.clear()
                edtxtDestContactName.text?.clear()
                edtxtDestContactNo.text?.clear()
                edtxtVolumetricWeight.text?.clear()
            }
        } else {
            binding.lytOther.apply {
                edtxtVendorName.text?.clear()
                edtxtFeId.text?.clear()
                edtxtFeMobileNumber.text?.clear()
                edtxtBoxCount.text?.clear()
                edtxtLocationDespatch.text?.clear()
                edtxtLocationOfArrival.text?.clear()
                edtxtDispatch.text?.clear()
                edtxtArrival.text?.clear()
                edtxtDestContactName.text?.clear()
                edtxtDestContactNo.text?.clear()
            }
        }

        // Exactly one section is visible for any mode. clearFocus stops a field in the section
        // being hidden from keeping focus.
        binding.lytMode.root.apply {
            clearFocus()
            visibility = if (mode != TransportType.OBC_OTC && mode != TransportType.OTHERS) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.lytOther.root.apply {
            clearFocus()
            visibility = if (mode != TransportType.OBC_OTC && mode != TransportType.OTHERS) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Each branch sets only the input types, limits and hints it needs. Nothing resets them
        // when the mode changes, so a value set by one mode stays until another branch sets it
        // again.
        when (mode) {
            // OBC_OTC shows all three FE fields. The FE id accepts text, while the FE mobile and
            // box count use a number keyboard. Errors on these layouts and on the two location
            // layouts are reset.
            TransportType.OBC_OTC -> {
                binding.lytOther.apply {
                    edtxtFeId.inputType = InputType.TYPE_CLASS_TEXT
                    edtxtBoxCount.inputType = InputType.TYPE_CLASS_NUMBER
                    edtxtFeMobileNumber.inputType = InputType.TYPE_CLASS_NUMBER

                    edtxtDispatch.apply {
                        isFocusable = false
                        isCursorVisible = false
                    }

                    edtxtArrival.apply {
                        isFocusable = false
                        isCursorVisible = false
                    }

                    tILVendorName.apply {
                        visibility = View.VISIBLE
                        // highlightAsterisk receives the label resource text; the same call wraps
                        // every hint in this method.
                        hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.name_of_fe))
                        error = null
                        isErrorEnabled = false
                    }

                    tILFeId.apply {
                        visibility = View.VISIBLE
                        hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.fe_id))
                        error = null
                        isErrorEnabled = false
                    }

                    tILFeMobileNumber.apply {
                        visibility = View.VISIBLE
                        hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.fe_mobile_number))
                        error = null
                        isErrorEnabled = false
                    }

                    outlinedTextFieldForLocationDespatch.apply {
                        error = null
                        isErrorEnabled = false
                    }
                    outlinedForTaggedLabCode.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }

            // BUS shows all four lytMode detail fields. The conductor number uses a number
            // keyboard with a limit of 10, and the conductor name has a limit of 25.
            TransportType.BUS -> {
                binding.lytMode.apply {
                    edtxtCunductorName.setMaxLength(25)
                    edtxtCunductorNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    edtxtCunductorNumber.setMaxLength(10)

                    tILVendorName.visibility = View.VISIBLE
                    tILVendorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.bus_vendor_service_name))

                    tILBusNumber.visibility = View.VISIBLE
                    tILBusNumber.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.bus_number))

                    tILCunductorName.visibility = View.VISIBLE
                    tILCunductorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.cunductor_name))

                    tILCunductorMobileNumber.visibility = View.VISIBLE
                    tILCunductorMobileNumber.hint =
                        AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.cunductor_mobile_number))
                }
            }

            // TRAIN hides the conductor mobile field. The bus number and conductor name fields
            // become train number and train name, with literal hint strings instead of resources.
            TransportType.TRAIN -> {
                binding.lytMode.apply {
                    edtxtCunductorNumber.inputType = InputType.TYPE_CLASS_TEXT
                    edtxtCunductorName.setMaxLength(25)

                    tILVendorName.visibility = View.VISIBLE
                    tILVendorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk("VendorName*")

                    tILBusNumber.visibility = View.VISIBLE
                    tILBusNumber.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.train_number))

                    tILCunductorName.visibility = View.VISIBLE
                    tILCunductorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk("Train Name*")

                    tILCunductorMobileNumber.visibility = View.GONE
                }
            }

            // COURIER_VENDOR shows only the vendor name and the bus number field, which is
            // relabelled for the way bill number. The two conductor fields are hidden, so their
            // validators are not reached by typing.
            TransportType.COURIER_VENDOR -> {
                binding.lytMode.apply {
                    edtxtCunductorNumber.inputType = InputType.TYPE_CLASS_TEXT

                    tILVendorName.visibility = View.VISIBLE
                    tILVendorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.name_of_courier_vendor))

                    tILBusNumber.visibility = View.VISIBLE
                    tILBusNumber.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.waybill_number))

                    tILCunductorName.visibility = View.GONE
                    tILCunductorMobileNumber.visibility = View.GONE
                }
            }

            // AIR uses all four fields. The conductor name and number become flight number and way
            // bill number, both as text limited to 15.
            TransportType.AIR -> {
                binding.lytMode.apply {
                    edtxtCunductorNumber.inputType = InputType.TYPE_CLASS_TEXT
                    edtxtCunductorNumber.setMaxLength(15)
                    edtxtCunductorName.inputType = InputType.TYPE_CLASS_TEXT
                    edtxtCunductorName.setMaxLength(15)

                    tILVendorName.visibility = View.VISIBLE
                    tILVendorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.name_of_co_loader))

                    tILBusNumber.visibility = View.VISIBLE
                    tILBusNumber.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.name_of_airlines))

                    tILCunductorName.visibility = View.VISIBLE
                    tILCunductorName.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.flight_number))

                    tILCunductorMobileNumber.visibility = View.VISIBLE
                    tILCunductorMobileNumber.hint = AsteriskHighlighter.INSTANCE.highlightAsterisk(getString(R.string.waybill_number))
                }
            }

            else -> {
                binding.lytOther.apply {
                    edtxtFeId.inputType = InputType.TYPE_CLASS_NUMBER
                    edtxtBoxCount.inputType = InputType.TYPE_CLASS_NUMBER
                    edtxtDispatch.apply {
                        isFocusable = false
                        isCursorVisible = false
                    }
                    edtxtArrival.apply {
                        isFocusable = false
                        isCursorVisible = false
                    }
                    tILVendorName.apply {
                        visibility = View.VISIBLE
                        error = null
                        isErrorEnabled = false
                        hint = AsteriskHighlighter.INSTANCE.highlightAsterisk("Name of the Contact Person*")
                    }
                    tILFeId.apply {
                        visibility = View.VISIBLE
                        error = null
                        isErrorEnabled = false
                        hint = AsteriskHighlighter.INSTANCE.highlightAsterisk("Mobile Number of the Contact Person*")
                    }
                    tILFeMobileNumber.visibility = View.GONE
                    outlinedTextFieldForLocationDespatch.apply {
                        error = null
                        isErrorEnabled = false
                    }
                    outlinedForTaggedLabCode.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
        }

        // Runs last, so any error that the watchers raised while fields were being cleared is
        // removed before the user sees the new form.
        clearFieldErrors()
    }

    /**
     * Reopens at the field's current value when it has one. The text is split on the space into a
     * date part and a time part, the date part is split on "-" into day, month and year, and the
     * time part is split on ":" into hour and minute. The picker then writes the result back in
     * the same layout.
     */
    fun showDatePicker(editText: TextInputEditText, fragmentManager: FragmentManager) {
        val cal = Calendar.getInstance()
        val pieces = editText.text.toString().split(" ")
        val dateString = if (editText.text.toString().isNotEmpty()) pieces[0] else null
        val constraintsBuilder = CalendarConstraints.Builder()
        // Days before today cannot be chosen. The calendar opens at today unless the field already
        // holds a date.
        constraintsBuilder.setValidator(DateValidatorPointForward.now())
        constraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        if (dateString != null) {
            val dateParts = dateString.split("-")
            // MaterialDatePicker works in UTC milliseconds, so the existing date is rebuilt on a
            // UTC calendar. Calendar months start at 0, so a text month of "03" becomes MONTH 2.
            val selection = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            selection.set(Calendar.DAY_OF_MONTH, dateParts[0].toInt())
            selection.set(Calendar.MONTH, dateParts[1].toInt() - 1)
            selection.set(Calendar.YEAR, dateParts[2].toInt())
            constraintsBuilder.setOpenAt(selection.timeInMillis)
            datePickerBuilder.setSelection(selection.timeInMillis)
        }
        datePickerBuilder.setTheme(R.style.MaterialCalendarTheme)
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
        val datePicker = datePickerBuilder.build()
        // A non-empty field must contain a space followed by "HH:mm"; otherwise indexing pieces[1]
        // or the ":" split throws. For "… 14:30:00" the time picker starts at hour 14 and minute
        // 30, and an empty field starts at the current time.
        val pickerStartHour = if (editText.text.toString().isNotEmpty()) {
            pieces[1].split(":")[0].toInt()
        } else {
            cal.get(Calendar.HOUR_OF_DAY)
        }
        val pickerStartMinute = if (editText.text.toString().isNotEmpty()) {
            pieces[1].split(":")[1].toInt()
        } else {
            cal.get(Calendar.MINUTE)
        }
        datePicker.show(fragmentManager, "MATERIAL_DATE_PICKER")
        // The date dialog cannot be dismissed by back or an outside tap; only its own buttons
        // close it.
        datePicker.isCancelable = false
        hideKeyboard()
        // The chosen UTC midnight is formatted in UTC so the day shown matches the day picked on
        // any device time zone. A 24-hour time picker then follows, and seconds are always written
        // as 00. Cancelling the time picker leaves the field unchanged.
        datePicker.addOnPositiveButtonClickListener { selection ->
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val selectedDate = dateFormat.format(Date(selection))
            TimePickerDialog(
                this,
                { _, hourOfDay, minute ->
                    editText.setText(
                        String.format(Locale.getDefault(), "%s %02d:%02d:00", selectedDate, hourOfDay, minute)
                    )
                },
                pickerStartHour,
                pickerStartMinute,
                true
            ).show()
        }
    }

    /**
     * Checks run in order: empty, then a value of zero or less, then the error is cleared. "0"
     * gives the minimum-one message and "3" clears the error. toInt throws on text it cannot parse
     * or that is larger than an Int.
     */
    fun validateBoxCount() {
        val lytMode = binding.lytMode
        if (lytMode.edtxtBoxCount.text.toString().isEmpty()) {
            lytMode.tIFBoxNumber.error = "Enter no of boxes"
            lytMode.tIFBoxNumber.isErrorEnabled = true
        } else if (lytMode.edtxtBoxCount.text.toString().toInt() <= 0) {
            lytMode.tIFBoxNumber.error = "Min No of master box(s) should be 1"
            lytMode.tIFBoxNumber.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytMode.tIFBoxNumber)
        }
    }

    /**
     * Checks run in order: empty (with a message per mode), a leading space, the mode's character
     * rule, then a length of 3 to 25. The label is "Bus" only for BUS, so for example "AB" on BUS
     * gives "Bus Number should be between 3-25 characters.", while other modes get the same
     * sentence starting with a space.
     */
    fun validateBusNumber() {
        val lytMode = binding.lytMode
        val input = lytMode.edtxtBusNumber.text.toString()
        val currentMode = selectedMode ?: TransportType.BUS

        val label = when (currentMode) {
            TransportType.BUS -> "Bus"
            else -> ""
        }

        // toValidator is the imported validator extension under a second name.
        val validatorBuilder = input.toValidator()
        validatorBuilder.nonEmpty()

        val result: Pair<Boolean, String> = when {
            !validatorBuilder.check() -> {
                val message = when (currentMode) {
                    TransportType.BUS -> "Enter bus number"
                    TransportType.TRAIN -> "Enter train number"
                    TransportType.COURIER_VENDOR -> "Enter waybill number"
                    TransportType.AIR -> "Enter name of airlines"
                    else -> ""
                }
                Pair(false, message)
            }

            input.startsWith(" ") -> {
                Pair(false, "Space was not allowed in initial characters")
            }

            else -> {
                val isInvalid = when (currentMode) {
                    TransportType.BUS -> {
                        // Validations.errorMessage is a shared field written here as a side effect
                        // before the check. The message used afterwards is whatever the last
                        // branch wrote, and any other reader of that field sees it too.
                        Validations.errorMessage = "Bus number should be alphabets and numbers"
                        !Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(input).matches()
                    }

                    // TRAIN accepts only digits, so "12a4" fails with the train number message.
                    TransportType.TRAIN -> {
                        Validations.errorMessage = "Train number should be only digits"
                        !TextUtils.isDigitsOnly(input)
                    }

                    TransportType.COURIER_VENDOR -> {
                        Validations.errorMessage = "Waybill number should be alphabets and numbers"
                        !Pattern.compile("^[a-zA-Z0-9]*$").matcher(input).matches()
                    }

                    // AIR accepts letters and spaces only and needs at least one character, so
                    // "abc1" fails.
                    TransportType.AIR -> {
                        Validations.errorMessage = "Airlines name should be only alphabets"
                        !Pattern.compile("[a-zA-Z ]+").matcher(input).matches()
                    }

                    else -> false
                }

                if (isInvalid) {
                    Pair(false, Validations.errorMessage)
                } else {
                    val sizeValidator = input.toValidator()
                    sizeValidator.minLength(3)
                    sizeValidator.maxLength(25, null)

                    if (!sizeValidator.check()) {
                        Pair(false, "$label Number should be between 3-25 characters.")
                    } else {
                        Pair(true, "")
                    }
                }
            }
        }

        val isValid = result.first
        val layoutToUpdate = lytMode.tILBusNumber

        if (isValid) {
            clearLayoutError(this, layoutToUpdate)
        } else {
            layoutToUpdate.error = result.second
            layoutToUpdate.isErrorEnabled = true
        }
    }

    /**
     * BUS requires exactly 10 digits not starting with 0, so "0123456789" fails and "9123456789"
     * passes. AIR accepts letters and digits with no length check here; the 15 limit comes from
     * configureFormForMode. For TRAIN and COURIER_VENDOR an empty field gets an empty message.
     */
    fun validateConductorNumber() {
        val lytMode = binding.lytMode
        val number = lytMode.edtxtCunductorNumber.text.toString()
        val mode = selectedMode ?: TransportType.BUS

        val inputValidator = number.toValidator()
        inputValidator.nonEmpty()

        val result: Pair<Boolean, String> = when {
            !inputValidator.check() -> {
                val msg = when (mode) {
                    TransportType.BUS -> "Enter conductor mobile number"
                    TransportType.AIR -> "Enter waybill number"
                    else -> ""
                }
                Pair(false, msg)
            }

            number.startsWith(" ") -> {
                Pair(false, "Space was not allowed in initial characters")
            }

            mode == TransportType.BUS && number.isNotEmpty() &&
                    (number.startsWith("0") || number.length != 10) -> {
                Pair(false, "Enter valid 10 digit conductor mobile number")
            }

            else -> {
                val isInvalidAir = mode == TransportType.AIR &&
                        !Pattern.compile("^[a-zA-Z0-9]*$").matcher(number).matches()

                if (isInvalidAir) {
                    Pair(false, "Waybill number should be alphabets and digits")
                } else {
                    Pair(true, "")
                }
            }
        }

        // Whether valid or not, the result is written only to the conductor mobile layout, which
        // AIR relabels as way bill number.
        val layoutToUpdate = lytMode.tILCunductorMobileNumber
        if (result.first) {
            clearLayoutError(this, layoutToUpdate)
        } else {
            layoutToUpdate.error = result.second
            layoutToUpdate.isErrorEnabled = true
        }
    }

    /**
     * BUS and TRAIN accept letters and spaces, and AIR accepts letters and digits. Every mode then
     * needs 3 to 25 characters, so "AB" fails with "Number should be between 3-25 characters."
     * even for a name.
     */
    fun validateConductorName() {
        val lytMode = binding.lytMode
        val input = lytMode.edtxtCunductorName.text.toString()
        val currentMode = selectedMode ?: TransportType.BUS

        val validatorBuilder = input.toValidator()
        validatorBuilder.nonEmpty()

        val result: Pair<Boolean, String> = when {
            !validatorBuilder.check() -> {
                val message = when (currentMode) {
                    TransportType.BUS -> "Enter conductor name"
                    TransportType.TRAIN -> "Enter train name"
                    TransportType.AIR -> "Enter flight number"
                    else -> ""
                }
                Pair(false, message)
            }

            input.startsWith(" ") -> {
                Pair(false, "Space was not allowed in initial characters")
            }

            else -> {
                val isInvalid = when (currentMode) {
                    TransportType.BUS -> {
                        Validations.errorMessage = "Conductor name should be only alphabets"
                        !Pattern.compile("[a-zA-Z ]+").matcher(input).matches()
                    }

                    TransportType.TRAIN -> {
                        Validations.errorMessage = "Train name should be only alphabets"
                        !Pattern.compile("[a-zA-Z ]+").matcher(input).matches()
                    }

                    TransportType.AIR -> {
                        Validations.errorMessage = "Flight number should be alphabets and digits"
                        !Pattern.compile("^[a-zA-Z0-9]*$").matcher(input).matches()
                    }

                    else -> false
                }

                if (isInvalid) {
                    Pair(false, Validations.errorMessage)
                } else {
                    val sizeValidator = input.toValidator()
                    sizeValidator.minLength(3)
                    sizeValidator.maxLength(25, null)

                    if (!sizeValidator.check()) {
                        Pair(false, "Number should be between 3-25 characters.")
                    } else {
                        Pair(true, "")
                    }
                }
            }
        }

        val layoutToUpdate = lytMode.tILCunductorName
        if (result.first) {
            clearLayoutError(this, layoutToUpdate)
        } else {
            layoutToUpdate.error = result.second
            layoutToUpdate.isErrorEnabled = true
        }
    }

    /**
     * An empty field gives the "select" message. isFutureDateTime returns true when the time is
     * not after now, so with the clock at 10:00 a chosen 09:59 that day shows the error and 10:01
     * clears it. The text must parse as "dd-MM-yyyy HH:mm:ss"; isFutureDateTime does not catch
     * parse failures.
     */
    fun validateArrivalDateTime() {
        val lytMode = binding.lytMode
        if (lytMode.edtxtDateTimeArrival.text.toString().isEmpty()) {
            lytMode.outlinedForDateTimeArrival.error = "Select date and time of arrival"
            lytMode.outlinedForDateTimeArrival.isErrorEnabled = true
        } else if (lytMode.edtxtDateTimeArrival.text.toString().isNotEmpty() &&
            isFutureDateTime(lytMode.edtxtDateTimeArrival.text.toString())
        ) {
            lytMode.outlinedForDateTimeArrival.error = "Select time should be greater than current time"
            lytMode.outlinedForDateTimeArrival.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytMode.outlinedForDateTimeArrival)
        }
    }

    /**
     * Requires non-empty text without a leading space. No character or length rule applies.
     */
    fun validateDestinationContactName() {
        val lytMode = binding.lytMode
        if (lytMode.edtxtDestContactName.text.toString().isEmpty()) {
            lytMode.outlinedForDestinationContName.error = "Enter the Destination Contact Name"
            lytMode.outlinedForDestinationContName.isErrorEnabled = true
        } else if (lytMode.edtxtDestContactName.text.toString().startsWith(" ")) {
            lytMode.outlinedForDestinationContName.error = "Space was not allowed in initial characters"
            lytMode.outlinedForDestinationContName.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytMode.outlinedForDestinationContName)
        }
    }

    /**
     * The leading-zero check comes before the length check, so "012" and "0123456789" both get the
     * 10-digit message, and only a 10-character value that does not start with 0 is accepted.
     */
    fun validateDestinationContactNumber() {
        val lytMode = binding.lytMode
        if (lytMode.edtxtDestContactNo.text.toString().isEmpty()) {
            lytMode.tILDestinationContactNo.error = "Please enter the Destination Contact Mobile Number"
            lytMode.tILDestinationContactNo.isErrorEnabled = true
        } else if (!lytMode.edtxtDestContactNo.text.isNullOrEmpty() &&
            lytMode.edtxtDestContactNo.text.toString().startsWith("0")
        ) {
            lytMode.tILDestinationContactNo.error = "Enter valid 10 digit mobile number"
            lytMode.tILDestinationContactNo.isErrorEnabled = true
        } else if (lytMode.edtxtDestContactNo.text.toString().length != 10) {
            lytMode.tILDestinationContactNo.error = "Enter valid 10 digit mobile number"
            lytMode.tILDestinationContactNo.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytMode.tILDestinationContactNo)
        }
    }

    /**
     * Checks arrival against dispatch and against now, and may write to the dispatch layout.
     * Order: empty arrival, arrival earlier than dispatch, arrival not after now, then the
     * dispatch field. If dispatch is empty or after now, the arrival error is cleared, along with
     * any dispatch error that no longer holds; otherwise the dispatch layout gets the current-time
     * message.
     */
    fun validateArrivalDate() {
        val lytOther = binding.lytOther
        val errorLayout: TextInputLayout
        val message: String
        if (lytOther.edtxtArrival.text?.isEmpty() == true) {
            errorLayout = lytOther.outlinedForArrivalDate
            message = "Enter arrival date & time"
        } else {
            if (lytOther.edtxtDispatch.text?.isNotEmpty() == true &&
                lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                isArrivalBeforeDispatch()
            ) {
                lytOther.outlinedForArrivalDate.error = "Arrival date should be greater than dispatch date"
                lytOther.outlinedForArrivalDate.isErrorEnabled = true
                return
            }
            if (lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                isFutureDateTime(lytOther.edtxtArrival.text.toString())
            ) {
                errorLayout = lytOther.outlinedForArrivalDate
                message = "Select time should be greater than current time"
            } else {
                if (lytOther.edtxtDispatch.text?.isNotEmpty() == true &&
                    lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                    isArrivalBeforeDispatch()
                ) {
                    lytOther.outlinedForArrivalDate.error = "Arrival date should be greater than dispatch date"
                    lytOther.outlinedForArrivalDate.isErrorEnabled = true
                    return
                }
                // !isFutureDateTime means the dispatch time is after now. For example, with
                // arrival tomorrow at 10:00 and dispatch tomorrow at 08:00, both checks pass, the
                // arrival error is cleared, and a dispatch ordering error is cleared too, since
                // dispatch is not after arrival.
                if (lytOther.edtxtDispatch.text.toString().isEmpty() ||
                    !isFutureDateTime(lytOther.edtxtDispatch.text.toString())
                ) {
                    clearLayoutError(this, lytOther.outlinedForArrivalDate)
                    // A valid arrival date may also resolve the dispatch date error
                    if (lytOther.tILDispatchDate.isErrorEnabled && !isDispatchAfterArrival()) {
                        clearLayoutError(this, lytOther.tILDispatchDate)
                    }
                    if (lytOther.tILDispatchDate.isErrorEnabled && !isDispatchAfterArrival()) {
                        clearLayoutError(this, lytOther.tILDispatchDate)
                    }
                    return
                }
                errorLayout = lytOther.tILDispatchDate
                message = "Select time should be greater than current time"
            }
        }
        errorLayout.error = message
        errorLayout.isErrorEnabled = true
    }

    /**
     * The same rules as validateBoxCount, applied to lytOther. It clears the layout directly,
     * which has the same effect as clearLayoutError.
     */
    fun validateOtherBoxCount() {
        val lytOther = binding.lytOther
        if (lytOther.edtxtBoxCount.text?.isEmpty() == true) {
            lytOther.tIFBoxNumber.error = "Enter no of boxes"
            lytOther.tIFBoxNumber.isErrorEnabled = true
        } else if (lytOther.edtxtBoxCount.text.toString().toInt() <= 0) {
            lytOther.tIFBoxNumber.error = "Min No of master box(s) should be 1"
            lytOther.tIFBoxNumber.isErrorEnabled = true
        } else {
            lytOther.tIFBoxNumber.error = null
            lytOther.tIFBoxNumber.isErrorEnabled = false
        }
    }

    /**
     * The same empty and leading-space rules as validateDestinationContactName, applied to
     * lytOther's layouts.
     */
    fun validateOtherDestinationContactName() {
        val lytOther = binding.lytOther
        if (lytOther.edtxtDestContactName.text.toString().isEmpty()) {
            lytOther.outlinedForDestinationContName.error = "Enter the Destination Contact Name"
            lytOther.outlinedForDestinationContName.isErrorEnabled = true
        } else if (lytOther.edtxtDestContactName.text.toString().startsWith(" ")) {
            lytOther.outlinedForDestinationContName.error = "Space was not allowed in initial characters"
            lytOther.outlinedForDestinationContName.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytOther.outlinedForDestinationContName)
        }
    }

    /**
     * Unlike the lytMode version, length is checked before the leading zero, so "012" fails on
     * length; the message is the same either way.
     */
    fun validateOtherDestinationContactNumber() {
        val lytOther = binding.lytOther
        if (lytOther.edtxtDestContactNo.text?.isEmpty() == true) {
            lytOther.tILDestinationContactNo.error = "Enter the mobile number"
            lytOther.tILDestinationContactNo.isErrorEnabled = true
        } else if (lytOther.edtxtDestContactNo.text.toString().length != 10) {
            lytOther.tILDestinationContactNo.error = "Enter valid 10 digit mobile number"
            lytOther.tILDestinationContactNo.isErrorEnabled = true
        } else if (lytOther.edtxtDestContactNo.text.toString().startsWith("0")) {
            lytOther.tILDestinationContactNo.error = "Enter valid 10 digit mobile number"
            lytOther.tILDestinationContactNo.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytOther.tILDestinationContactNo)
        }
    }

    /**
     * Checks in order: empty dispatch, dispatch later than arrival (checked twice with the same
     * result), dispatch not after now, then arrival not after now, which writes to the arrival
     * layout. Only when all pass is the dispatch error cleared, along with an arrival error that
     * no longer holds. errorLayout is always set before the final line enables the error.
     */
    fun validateDispatchDate() {
        val lytOther = binding.lytOther
        val errorLayout: TextInputLayout
        if (lytOther.edtxtDispatch.text?.isEmpty() == true) {
            errorLayout = lytOther.tILDispatchDate
            errorLayout.error = "Enter dispatch date & time"
        } else {
            val message: String
            if (lytOther.edtxtDispatch.text?.isNotEmpty() == true &&
                lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                isDispatchAfterArrival()
            ) {
                message = "Dispatch date should be less than arrival date"
                errorLayout = lytOther.tILDispatchDate
            } else if (lytOther.edtxtDispatch.text?.isNotEmpty() == true &&
                lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                isDispatchAfterArrival()
            ) {
                message = "Dispatch date should be less than arrival date"
                errorLayout = lytOther.tILDispatchDate
            } else if (lytOther.edtxtDispatch.text.toString().isNotEmpty() &&
                isFutureDateTime(lytOther.edtxtDispatch.text.toString())
            ) {
                message = "Select time should be greater than current time"
                errorLayout = lytOther.tILDispatchDate
            } else if (lytOther.edtxtArrival.text?.isNotEmpty() == true &&
                isFutureDateTime(lytOther.edtxtArrival.text.toString())
            ) {
                message = "Select time should be greater than current time"
                errorLayout = lytOther.outlinedForArrivalDate
            } else {
                clearLayoutError(this, lytOther.tILDispatchDate)
                // A valid dispatch date may also resolve the arrival date error
                if (lytOther.outlinedForArrivalDate.isErrorEnabled && !isArrivalBeforeDispatch()) {
                    clearLayoutError(this, lytOther.outlinedForArrivalDate)
                }
                if (lytOther.outlinedForArrivalDate.isErrorEnabled && !isArrivalBeforeDispatch()) {
                    clearLayoutError(this, lytOther.outlinedForArrivalDate)
                }
                return
            }
            errorLayout.error = message
        }
        errorLayout.isErrorEnabled = true
    }

    /**
     * There is no separate empty check: an empty field fails the length test and shows the
     * 10-digit message. A leading 0 is rejected before the length is looked at.
     */
    fun validateFeMobileNumber() {
        val lytOther = binding.lytOther
        if (!lytOther.edtxtFeMobileNumber.text.isNullOrEmpty() &&
            lytOther.edtxtFeMobileNumber.text.toString().startsWith("0")
        ) {
            lytOther.tILFeMobileNumber.error = "Enter valid 10 digit mobile number"
            lytOther.tILFeMobileNumber.isErrorEnabled = true
        } else if (lytOther.edtxtFeMobileNumber.text.toString().length != 10) {
            lytOther.tILFeMobileNumber.error = "Enter valid 10 digit mobile number"
            lytOther.tILFeMobileNumber.isErrorEnabled = true
        } else {
            clearLayoutError(this, lytOther.tILFeMobileNumber)
        }
    }

    /**
     * The arrival location's errors go to outlinedForTaggedLabCode, the layout lytOther uses for
     * that field. Only letters and spaces pass, so "Zone 2" is rejected.
     */
    fun validateLocationOfArrival() {
        val lytOther = binding.lytOther
        when {
            lytOther.edtxtLocationOfArrival.text?.isEmpty() == true -> {
                lytOther.outlinedForTaggedLabCode.error = "Enter location of arrival"
                lytOther.outlinedForTaggedLabCode.isErrorEnabled = true
            }

            lytOther.edtxtLocationOfArrival.text.toString().startsWith(" ") -> {
                lytOther.outlinedForTaggedLabCode.error = "Space was not allowed in initial characters"
                lytOther.outlinedForTaggedLabCode.isErrorEnabled = true
            }

            !Pattern.compile("[a-zA-Z ]+").matcher(lytOther.edtxtLocationOfArrival.text.toString()).matches() -> {
                lytOther.outlinedForTaggedLabCode.error = "Arrival name should be alphabets"
                lytOther.outlinedForTaggedLabCode.isErrorEnabled = true
            }

            else -> {
                clearLayoutError(this, lytOther.outlinedForTaggedLabCode)
            }
        }
    }

    /**
     * A null mode is treated as OBC_OTC. The empty message depends on the mode: "Enter mobile
     * number" for OTHERS, "Enter fe id" otherwise. OBC_OTC needs letters and digits with no length
     * rule, OTHERS needs 10 digits not starting with 0, and any other mode passes once non-empty
     * and free of a leading space.
     */
    fun validateFeId() {
        val lytOther = binding.lytOther
        val input = lytOther.edtxtFeId.text.toString()
        val mode = selectedMode ?: TransportType.OBC_OTC

        val errorMessage = if (mode == TransportType.OTHERS) "Enter mobile number" else "Enter fe id"

        val validatorBuilder = input.toValidator()
        validatorBuilder.nonEmpty()

        val result: Pair<Boolean, String> = when {
            !validatorBuilder.check() -> {
                Pair(false, errorMessage)
            }

            input.startsWith(" ") -> {
                Pair(false, "Space was not allowed in initial characters")
            }

            mode == TransportType.OBC_OTC -> {
                val isInvalidFormat = !Pattern.compile("^[a-zA-Z0-9]*$").matcher(input).matches()
                if (isInvalidFormat) {
                    Pair(false, "Fe id should be only alphabets and digits")
                } else {
                    Pair(true, "")
                }
            }

            mode == TransportType.OTHERS && input.isNotEmpty() &&
                    (input.startsWith("0") || input.length != 10) -> {
                Pair(false, "Enter valid 10 digit mobile number")
            }

            else -> {
                Pair(true, "")
            }
        }

        val layoutToUpdate = lytOther.tILFeId
        if (result.first) {
            clearLayoutError(this, layoutToUpdate)
        } else {
            layoutToUpdate.error = result.second
            layoutToUpdate.isErrorEnabled = true
        }
    }

    /**
     * Only emptiness and a leading space are checked. The empty message depends on whether the
     * field is labelled as a contact person (OTHERS) or an FE name.
     */
    fun validateFeName() {
        val lytOther = binding.lytOther
        when {
            lytOther.edtxtVendorName.text?.isEmpty() == true -> {
                val errorMessage = if (selectedMode == TransportType.OTHERS) {
                    "Enter contact person"
                } else {
                    "Enter Fe Name"
                }
                lytOther.tILVendorName.error = errorMessage
                lytOther.tILVendorName.isErrorEnabled = true
            }

            lytOther.edtxtVendorName.text.toString().startsWith(" ") -> {
                lytOther.tILVendorName.error = "Space was not allowed in initial characters"
                lytOther.tILVendorName.isErrorEnabled = true
            }

            else -> {
                clearLayoutError(this, lytOther.tILVendorName)
            }
        }
    }

    /**
     * Checks run in order: empty, leading space, letters and spaces only, then 3 to 25 characters.
     * The character rule runs before the length rule, so "Ab3" gets the alphabets message while
     * "Ab" gets the length message. The label changes with the mode, and so do the messages.
     */
    fun validateVendorName() {
        val lytMode = binding.lytMode
        val input = lytMode.edtxtVendorName.text.toString()
        val currentMode = selectedMode

        val label = when (currentMode) {
            TransportType.BUS -> "Bus/Vendor Service "
            TransportType.TRAIN -> "Service"
            TransportType.COURIER_VENDOR -> "Courier/Vendor Service "
            TransportType.AIR -> "Co-loader"
            else -> "Service"
        }

        val result: Pair<Boolean, String> = when {
            input.isEmpty() -> {
                val message = when (currentMode) {
                    TransportType.BUS -> "Enter bus/vendor service name"
                    TransportType.TRAIN -> "Enter vendor name"
                    TransportType.COURIER_VENDOR -> "Enter courier/vendor name"
                    TransportType.AIR -> "Enter name of co-loader"
                    else -> ""
                }
                Pair(false, message)
            }

            input.startsWith(" ") -> {
                Pair(false, "Space was not allowed in initial characters")
            }

            !Pattern.compile("[a-zA-Z ]+").matcher(input).matches() -> {
                Pair(false, "$label name should be only alphabets")
            }

            else -> {
                val lengthValidator = input.toValidator()
                lengthValidator.minLength(3)
                lengthValidator.maxLength(25, null)

                if (lengthValidator.check()) {
                    Pair(true, "")
                } else {
                    Pair(false, "$label name should be between 3-25 characters.")
                }
            }
        }

        val layoutToUpdate = lytMode.tILVendorName
        if (result.first) {
            clearLayoutError(this, layoutToUpdate)
        } else {
            layoutToUpdate.error = result.second
            layoutToUpdate.isErrorEnabled = true
        }
    }

    /**
     * The value must be a positive number followed by a unit ending in g or kg. numericOnlyString
     * keeps only digits and dots, so "1.2kg" gives "1.2" and passes every check, while "0kg" fails
     * the greater-than-zero check.
     */
    fun validateVolumetricWeight() {
        val lytMode = binding.lytMode
        val textValue = lytMode.edtxtVolumetricWeight.text.toString().trim()
        val plainString = lytMode.edtxtVolumetricWeight.text.toString()
        val numericOnlyString = plainString.replace("[^\\d.]".toRegex(), "")

        val editable = lytMode.edtxtVolumetricWeight.text
        if (editable != null) {
            "^[.]|[^kg|g]$".toRegex(RegexOption.IGNORE_CASE).replace(editable, "")
        }

        val parsedDouble = numericOnlyString.toDoubleOrNull()

        val parsedInt = numericOnlyString.toIntOrNull()

        val validationError: String?

        when {
            // && binds tighter than ||, so the first case is either non-empty text parsing to 0 or
            // less, or digits that parse to the Int 0 on their own.
            lytMode.edtxtVolumetricWeight.text.toString().isNotEmpty() && parsedDouble != null && parsedDouble <= 0.0 ||
                    parsedInt != null && parsedInt == 0 -> {
                validationError = "volumetric weight should be greater than 0"
            }

            lytMode.edtxtVolumetricWeight.text.toString().isEmpty() -> {
                validationError = "Enter volumetric weight"
            }

            // For "1..2kg" both parses give null, so the first case is skipped and the two dots
            // give the format message.
            numericOnlyString.count { it == '.' } > 1 ||
                    numericOnlyString.startsWith(".") ||
                    numericOnlyString.endsWith(".") -> {
                validationError = "Invalid volumetric weight format"
            }

            // Case-insensitive: "1.2 lbs" fails here, while "1.2KG" passes.
            !Pattern.compile(".*(g|kg)$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                .matcher(textValue).matches() -> {
                validationError = "Please enter correct volumetric weight eg: 1.2kg or 1.2g"
            }

            // Case-sensitive, and rejects a trailing "gg". "1.2gg" fails here even though it
            // passed the previous check, and "1.2KG" fails because the last character must be a
            // lowercase g or k.
            !Pattern.compile("^(?!.*gg$).*[gk]$").matcher(textValue).matches() -> {
                validationError = "Please enter correct volumetric weight eg: 1.2kg or 1.2g"
            }

            // Reached only when the unit checks pass, for example plain "kg": it has no digits, so
            // both parses are null, and it is caught here.
            textValue.startsWith("kg", true) ||
                    textValue.startsWith("g", true) -> {
                validationError = "Volumetric weight should not start with kg or g "
            }

            else -> {
                validationError = null
            }
        }

        if (validationError != null) {
            lytMode.outlinedForVolumetricWeight.apply {
                error = validationError
                isErrorEnabled = true
            }
        } else {
            clearLayoutError(this, lytMode.outlinedForVolumetricWeight)
        }
    }

    /**
     * Each instance is bound to one field. Views are compared by identity, so a field matches only
     * its own branch. The mode read at the time of the change picks the section, and edits to
     * fields of the hidden section match no branch and validate nothing.
     */
    inner class FieldWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val type = selectedMode

            if (type == TransportType.OBC_OTC || type == TransportType.OTHERS) {
                val lytOther = binding.lytOther
                when (view) {
                    lytOther.edtxtVendorName -> validateFeName()
                    lytOther.edtxtFeId -> validateFeId()

                    // The dispatch location has no validate function; only emptiness is checked,
                    // inline. Filling it from populateLocationFields also runs this check and
                    // clears its error.
                    lytOther.edtxtLocationDespatch -> {
                        val other = binding.lytOther
                        if (other.edtxtLocationDespatch.text?.isEmpty() == true) {
                            other.outlinedTextFieldForLocationDespatch.error = "Enter location of dispatch"
                            other.outlinedTextFieldForLocationDespatch.isErrorEnabled = true
                        } else {
                            clearLayoutError(
                                this@IntercityTransportModeActivity,
                                other.outlinedTextFieldForLocationDespatch
                            )
                        }
                    }

                    lytOther.edtxtLocationOfArrival -> validateLocationOfArrival()
                    lytOther.edtxtDispatch -> validateDispatchDate()
                    lytOther.edtxtArrival -> validateArrivalDate()
                    lytOther.edtxtBoxCount -> validateOtherBoxCount()
                    lytOther.edtxtDestContactNo -> validateOtherDestinationContactNumber()
                    lytOther.edtxtDestContactName -> validateOtherDestinationContactName()
                    lytOther.edtxtFeMobileNumber -> validateFeMobileNumber()
                }
            } else {
                val lytMode = binding.lytMode
                when (view) {
                    lytMode.edtxtVendorName -> validateVendorName()
                    lytMode.edtxtBusNumber -> validateBusNumber()
                    lytMode.edtxtCunductorName -> validateConductorName()
                    lytMode.edtxtCunductorNumber -> validateConductorNumber()
                    lytMode.edtxtBoxCount -> validateBoxCount()
                    lytMode.edtxtDateTimeArrival -> validateArrivalDateTime()
                    lytMode.edtxtVolumetricWeight -> validateVolumetricWeight()
                    lytMode.edtxtDestContactNo -> validateDestinationContactNumber()
                    lytMode.edtxtDestContactName -> validateDestinationContactName()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Clears only the layouts of the section that the current mode uses. It runs at the end of
     * configureFormForMode so a newly shown form starts without errors.
     */
    fun clearFieldErrors() {
        val mode = selectedMode
        if (mode != TransportType.OBC_OTC && mode != TransportType.OTHERS) {
            val lytMode = binding.lytMode
            clearLayoutError(this, lytMode.tILVendorName)
            clearLayoutError(this, lytMode.tILBusNumber)
            clearLayoutError(this, lytMode.tILCunductorName)
            clearLayoutError(this, lytMode.tILCunductorMobileNumber)
            clearLayoutError(this, lytMode.tIFBoxNumber)
            clearLayoutError(this, lytMode.outlinedForDateTimeArrival)
            clearLayoutError(this, lytMode.outlinedForVolumetricWeight)
            clearLayoutError(this, lytMode.tILDestinationContactNo)
            clearLayoutError(this, lytMode.outlinedForDestinationContName)
        } else {
            val lytOther = binding.lytOther
            clearLayoutError(this, lytOther.tILVendorName)
            clearLayoutError(this, lytOther.tILFeId)
            clearLayoutError(this, lytOther.tILFeMobileNumber)
            clearLayoutError(this, lytOther.tIFBoxNumber)
            clearLayoutError(this, lytOther.outlinedForTaggedLabCode)
            clearLayoutError(this, lytOther.tILDispatchDate)
            clearLayoutError(this, lytOther.outlinedForArrivalDate)
            clearLayoutError(this, lytOther.tILDestinationContactNo)
            clearLayoutError(this, lytOther.outlinedForDestinationContName)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Resets both the message and isErrorEnabled. The date validators read isErrorEnabled on
         * the other date layout to decide whether to clear it, so leaving it set would keep an
         * outdated error in place.
         */
        private fun clearLayoutError(
            activity: IntercityTransportModeActivity,
            layout: TextInputLayout
        ) {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }

    /**
     * The title shown by the capture screen follows isBoxCapture, and the picture returns through
     * imageCaptureLauncher.
     */
    fun openCaptureScreen() {
        val intent = Intent(this, CaptureBagsActivity::class.java)
        intent.putExtra(
            "ACTIVITY_TITLE",
            if (isBoxCapture) "Take Master Box Picture" else "Capture Transport Image"
        )
        imageCaptureLauncher.launch(intent)
    }

    /**
     * Fills fields according to the mode when the response arrives. For lytMode modes it fills the
     * dispatch location and three tagged lab fields and makes them neither focusable nor
     * clickable. For OBC_OTC and OTHERS it fills only lytOther's dispatch location and sets the
     * hidden lytMode lab fields back to clickable. Because this runs once after the load, a later
     * mode change does not refill the fields.
     */
    fun populateLocationFields(response: CyveRiaLocationDetailsResponse) {
        val lytMode = binding.lytMode
        val mode = selectedMode
        if (mode != TransportType.OBC_OTC && mode != TransportType.OTHERS) {
            lytMode.edtxtLocationDespatch.apply {
                isClickable = false
                isFocusable = false
                setText(response.center_city.toString())
            }

            lytMode.edtxtTaggedLabCode.apply {
                isClickable = false
                isFocusable = false
                setText(response.lab_code.toString())
            }

            lytMode.edtxtTaggedLabCity.apply {
                isClickable = false
                isFocusable = false
                setText(response.lab_city.toString())
            }

            lytMode.edtxtTaggedLabName.apply {
                isClickable = false
                isFocusable = false
                setText(response.lab_name.toString())
            }
        } else {
            binding.lytOther.edtxtLocationDespatch.apply {
                isClickable = false
                isFocusable = false
                setText(response.center_city.toString())
            }
            lytMode.edtxtTaggedLabCode.isClickable = true
            lytMode.edtxtTaggedLabCity.isClickable = true
            lytMode.edtxtTaggedLabName.isClickable = true
        }
    }

    /**
     * The adapter receives the view model's list itself each time, so the delete callbacks and the
     * capture results always work on the list the adapter shows.
     */
    fun updateOtherDocuments(list: ArrayList<Document>) {
        otherDocumentsAdapter.setDocuments(list)
    }

    fun updateWayBillDocuments(list: ArrayList<Document>) {
        wayBillDocumentAdapter.setDocuments(list)
    }

    /**
     * Both fields are parsed as "dd-MM-yyyy HH:mm:ss" in the device's zone. If either field is
     * empty or cannot be parsed, the result is false, so a half-filled pair never shows the
     * ordering error. Equal times also give false.
     */
    private fun isArrivalBeforeDispatch(): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            cal1.time = dateFormat.parse(binding.lytOther.edtxtDispatch.text.toString())
            cal2.time = dateFormat.parse(binding.lytOther.edtxtArrival.text.toString())
        } catch (exception: Exception) {
            return false
        }
        return cal2.before(cal1)
    }

    /**
     * Compares the same two fields from the dispatch side. With dispatch at 10:00 and arrival at
     * 09:00 that day it returns true, with the times swapped it returns false, and equal times
     * give false.
     */
    private fun isDispatchAfterArrival(): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            cal1.time = dateFormat.parse(binding.lytOther.edtxtDispatch.text.toString())
            cal2.time = dateFormat.parse(binding.lytOther.edtxtArrival.text.toString())
        } catch (exception: Exception) {
            return false
        }
        return cal1.after(cal2)
    }

    // Returns true when the given date and time is not after the current time
    private fun isFutureDateTime(dateTimeString: String): Boolean {
        // Unlike the two ordering checks, parsing here is not wrapped in a try, so text that does
        // not match the pattern makes SimpleDateFormat.parse throw ParseException to the caller. A
        // time one minute in the past returns true.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        cal1.time = dateFormat.parse(dateTimeString)
        return cal1.time.after(cal2.time).not()
    }

    /**
     * Picks one message for a missing box image, a missing way bill image, or both, and shows a
     * warning dialog whose OK button does nothing. Nothing is shown when both lists have at least
     * one entry. The lists are rebuilt on each check.
     */
    fun showImageWarning() {
        val warningMessage = if (getBoxImages().isEmpty() && getTransportImages().isEmpty()) {
            "Upload atleast 1 box image and 1 way bill image"
        } else if (getBoxImages().isEmpty()) {
            "Upload atleast 1 box image"
        } else if (getTransportImages().isEmpty()) {
            "Upload atleast 1 way bill image"
        } else {
            ""
        }
        if (warningMessage.isNotEmpty()) {
            DialogUtils.createCustomDialog(
                this,
                "Warning",
                warningMessage,
                arrayOf(),
                positiveText = "OK",
                onPositiveClicked = {}
            ).show()
        }
    }
}
