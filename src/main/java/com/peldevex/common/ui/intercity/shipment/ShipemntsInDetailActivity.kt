/*
 * Shows the shipments handed over in the launching intent, as a bag-summary list holding one count
 * row and a shipment list whose adapter also gets a ShipmentItemListener built from this activity.
 * All the work happens once in onCreate. It first checks that each expected child of the layout
 * exists, then builds the binding, reads the SHIPMENTS_DATA and CAPTURE_QR extras, styles the app
 * bar and fills both adapters. The lookups run in a fixed order, and the first missing view ends
 * the method with an exception naming that view, so nothing after the binding runs on a broken
 * layout.
 */
package com.peldevex.common.ui.intercity.shipment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.DetailBinding as AppBarBinding
import app.summary.BagSummaryAdapter
import com.google.android.material.button.MaterialButton
import com.peldevex.cc.R
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.repo.api.response.shipment.ShipmentsData
import com.peldevex.common.ui.BaseActivity
import app.ui.binding.ListItemBinding
import listeners.ShipmentItemListener
import androidx.viewbinding.ViewBindings
import shipmentlist.ShipmentListAdapter
import app.model2.ScanRecord
import coil.Coil
import coil.request.ImageRequest

class ShipemntsInDetailActivity : BaseActivity() {
    /**
     * Assigned only after every lookup in onCreate succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemBinding
    /**
     * Created in onCreate and attached to binding.secondList; its items are refilled there with
     * the received shipments.
     */
    lateinit var shipmentListAdapter: ShipmentListAdapter
    /**
     * Attached to binding.firstList and given a single ScanRecord holding the shipment count.
     */
    lateinit var bagSummaryAdapter: BagSummaryAdapter
    /**
     * Null until onCreate reads the SHIPMENTS_DATA extra; it decides the empty label, the shipment
     * rows and the count row.
     */
    var shipments: ArrayList<ShipmentsData>? = null
    /**
     * Filled from the CAPTURE_QR extra and shown as the app bar's textThree.
     */
    var captureQr: String = ""

    companion object {
        const val  DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the tree is attached only when setContentView takes
        // binding.root.
        val view = layoutInflater.inflate(R.layout.activity_shipment_details, null, false)

        // Bind the layout's views; a missing one aborts with its resource name
        var missingId = R.id.app_bar
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar)
        if (appBarView != null) {
            // Only the app bar gets a nested binding; it supplies the secondView, textTwo,
            // textThree, thirdView and fourthView used below.
            val appBarBinding = AppBarBinding.bind(appBarView)
            // missingId is updated before each lookup. For example, if btn_handshake is absent,
            // control leaves the nest with missingId equal to R.id.btn_handshake, and the final
            // throw names that view.
            missingId = R.id.btn_done
            // The buttons, guidelines and scan_bag_handshake_layout are checked for presence only
            // and are not kept. The binding receives the app bar, both RecyclerViews and the two
            // text views.
            if ((ViewBindings.findChildViewById<View>(view, R.id.btn_done) as MaterialButton?) != null) {
                missingId = R.id.btn_handshake
                if ((ViewBindings.findChildViewById<View>(view, R.id.btn_handshake) as MaterialButton?) != null) {
                    missingId = R.id.btn_scan_bag
                    if ((ViewBindings.findChildViewById<View>(view, R.id.btn_scan_bag) as MaterialButton?) != null) {
                        missingId = R.id.guideline_center
                        if ((ViewBindings.findChildViewById<View>(view, R.id.guideline_center) as Guideline?) != null) {
                            missingId = R.id.guideline_end
                            if ((ViewBindings.findChildViewById<View>(view, R.id.guideline_end) as Guideline?) != null) {
                                missingId = R.id.guideline_start
                                if ((ViewBindings.findChildViewById<View>(view, R.id.guideline_start) as Guideline?) != null) {
                                    missingId = R.id.rv_bags_details
                                    val rvBagsDetails = ViewBindings.findChildViewById<View>(view, R.id.rv_bags_details) as RecyclerView?
                                    if (rvBagsDetails != null) {
                                        missingId = R.id.rv_for_fe_activity
                                        val rvForFeActivity = ViewBindings.findChildViewById<View>(view, R.id.rv_for_fe_activity) as RecyclerView?
                                        if (rvForFeActivity != null) {
                                            missingId = R.id.scan_bag_handshake_layout
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.scan_bag_handshake_layout) as LinearLayout?) != null) {
                                                missingId = R.id.tv_no_bags
                                                val tvNoBags = ViewBindings.findChildViewById<View>(view, R.id.tv_no_bags) as AppCompatTextView?
                                                if (tvNoBags != null) {
                                                    missingId = R.id.tv_pickups_summary
                                                    val tvPickupsSummary =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_pickups_summary) as AppCompatTextView?
                                                    if (tvPickupsSummary != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException.
                                                        binding = ListItemBinding(
                                                            view as ConstraintLayout,
                                                            appBarBinding,
                                                            rvBagsDetails,
                                                            rvForFeActivity,
                                                            tvNoBags,
                                                            tvPickupsSummary,
                                                            1
                                                        )
                                                        // The content view is set before the extras are
                                                        // read. Callers must supply SHIPMENTS_DATA as a
                                                        // serializable ArrayList, because the non-null cast
                                                        // below throws when it is missing.
                                                        setContentView(binding.root)

                                                        // Initialize variables from the intent
                                                        shipments = intent.getSerializableExtra("SHIPMENTS_DATA") as ArrayList<ShipmentsData>
                                                        captureQr = (intent.getStringExtra("CAPTURE_QR") as String?).toString()

                                                        //UI
                                                        val btnAction = binding.appBar.secondView as AppCompatImageView
                                                        // Coil loads the back icon asynchronously: enqueue
                                                        // returns at once, and the drawable reaches
                                                        // secondView when the request completes.
                                                        val imageLoader = Coil.imageLoader(btnAction.context)
                                                        val imageRequest = ImageRequest.Builder(btnAction.context)
                                                        imageRequest.data(R.drawable.icn_back)
                                                        imageRequest.target(btnAction)
                                                        imageLoader.enqueue(imageRequest.build())
                                                        (binding.appBar.secondView as AppCompatImageView).setOnClickListener { onBackPressed() }
                                                        // The capture QR text becomes the app bar title, and
                                                        // the other three app bar slots are hidden, leaving
                                                        // only the back button and this text.
                                                        binding.appBar.textThree.text = captureQr
                                                        binding.appBar.textTwo.visibility = View.GONE
                                                        binding.appBar.fourthView.visibility = View.GONE
                                                        binding.appBar.thirdView.visibility = View.GONE

                                                        shipmentListAdapter = ShipmentListAdapter()
                                                        binding.secondList.setAdapter(shipmentListAdapter)
                                                        shipmentListAdapter.listener = ShipmentItemListener(this)

                                                        bagSummaryAdapter = BagSummaryAdapter()
                                                        binding.firstList.setAdapter(bagSummaryAdapter)


                                                        // isNullOrEmpty treats a null list and an empty list
                                                        // alike; in both cases the adapter is left untouched
                                                        // and firstLabel shows the empty message.
                                                        if (shipments.isNullOrEmpty()) {
                                                            binding.firstLabel.visibility = View.VISIBLE
                                                            binding.firstLabel.text = "No Data Found"
                                                        } else {
                                                            binding.firstLabel.visibility = View.GONE
                                                            // The same list object is viewed as a list of
                                                            // MasterDataDetailsResponse.Result.Shipments.
                                                            // Erasure makes this cast unchecked, so no element
                                                            // is inspected here.
                                                            val list = shipments as ArrayList<MasterDataDetailsResponse.Result.Shipments>
                                                            // The adapter's list is cleared and refilled in
                                                            // place rather than swapped. If items is null,
                                                            // nothing is added, yet notifyDataSetChanged still
                                                            // runs.
                                                            shipmentListAdapter.items?.let {
                                                                it.clear()
                                                                it.addAll(list)
                                                            }
                                                            shipmentListAdapter.notifyDataSetChanged()
                                                        }

                                                        // The summary always gets exactly one row, whose
                                                        // count is the list size as text: three shipments
                                                        // give "3", and an empty list gives "0".
                                                        bagSummaryAdapter.setItems(
                                                            arrayOf(
                                                                ScanRecord(shipments?.size.toString(), "Shipments", R.color.blue)
                                                            ).toMutableList()
                                                        )
                                                        if (!shipments.isNullOrEmpty()) binding.firstLabel.visibility = View.GONE
                                                        // The shipment list and its heading are shown
                                                        // whether or not shipments were found.
                                                        binding.secondList.visibility = View.VISIBLE
                                                        binding.secondLabel.visibility = View.VISIBLE
                                                        binding.secondLabel.text = "Shipment Summary"
                                                        // Returning here is the only way past the throw
                                                        // below.
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
