/*
 * Shows the samples of one shipment passed in the launching intent, with the shipment id as the
 * app bar title, a one-row sample count and a list of samples. onCreate does all the work. It
 * confirms each expected child of the layout in a fixed order, builds a SummaryBinding from five
 * of them, reads the SHIPMENT_SAMPLES and SHIPMENT_ID extras, then styles the app bar and fills
 * two adapters. A missing view stops the method with an exception naming that view, so no adapter
 * is set up on a broken layout. Unlike the shipment list screen, the samples adapter gets no item
 * listener.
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
import com.peldevex.common.ui.BaseActivity
import app.ui.binding.SummaryBinding
import androidx.viewbinding.ViewBindings
import shipmentlist.ShipmentSamplesAdapter
import app.model2.ScanRecord
import coil.Coil
import coil.request.ImageRequest

class ShipmentSampleDetailsActivity : BaseActivity() {

    /**
     * Set once every lookup in onCreate succeeds; it holds the root, the app bar binding, two
     * RecyclerViews and the tv_no_bags text view.
     */
    lateinit var binding: SummaryBinding
    /**
     * Attached to binding.listTwo; its items become the received samples when there is at least
     * one.
     */
    lateinit var shipmentSamplesAdapter: ShipmentSamplesAdapter
    /**
     * Attached to binding.listOne and given a single row counting the samples.
     */
    lateinit var bagSummaryAdapter: BagSummaryAdapter
    /**
     * Filled from the SHIPMENT_SAMPLES extra; its size feeds the count row, and its emptiness
     * selects the empty message.
     */
    var shipmentSamples: ArrayList<MasterDataDetailsResponse.Result.Samples>? = null
    /**
     * Never null: a missing SHIPMENT_ID extra becomes an empty string through orEmpty, which
     * leaves the app bar title blank.
     */
    var shipmentId: String = ""


    companion object {
        const val  DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_shipment_sample_details, null, false)

        // Bind the layout's views; a missing one aborts with its resource name
        var missingId = R.id.app_bar
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar)
        if (appBarView != null) {
            val appBarBinding = AppBarBinding.bind(appBarView)
            // For example, if guideline_end is absent, the nest is left right after missingId is
            // set to R.id.guideline_end, so the exception names that view.
            missingId = R.id.btn_done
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
                                                    // tv_pickups_summary must exist but is not passed
                                                    // on. Like the buttons, guidelines and handshake
                                                    // layout, it is only checked for presence.
                                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_pickups_summary) as AppCompatTextView?) != null) {
                                                        // The cast requires a ConstraintLayout root; any
                                                        // other root type throws ClassCastException here.
                                                        binding = SummaryBinding(
                                                            view as ConstraintLayout,
                                                            appBarBinding,
                                                            rvBagsDetails,
                                                            rvForFeActivity,
                                                            tvNoBags
                                                        )
                                                        // The content view is set before the extras are
                                                        // read. A missing SHIPMENT_SAMPLES extra makes the
                                                        // non-null cast below throw.
                                                        setContentView(binding.root)

                                                        // Retrieving the shipment's samples and the shipment id from Intent
                                                        shipmentSamples = intent.getSerializableExtra("SHIPMENT_SAMPLES") as ArrayList<MasterDataDetailsResponse.Result.Samples>
                                                        shipmentId = intent.getStringExtra("SHIPMENT_ID").orEmpty()

                                                        //UI
                                                        val btnAction = binding.appBar.secondView as AppCompatImageView
                                                        // The back icon loads asynchronously through Coil's
                                                        // shared loader, and the click handler set below
                                                        // works even before the image appears.
                                                        val imageLoader = Coil.imageLoader(btnAction.context)
                                                        val imageRequest = ImageRequest.Builder(btnAction.context)
                                                        imageRequest.data(R.drawable.icn_back)
                                                        imageRequest.target(btnAction)
                                                        imageLoader.enqueue(imageRequest.build())
                                                        (binding.appBar.secondView as AppCompatImageView).setOnClickListener { onBackPressed() }
                                                        binding.appBar.textThree.text = shipmentId
                                                        binding.appBar.textTwo.visibility = View.GONE
                                                        binding.appBar.fourthView.visibility = View.GONE
                                                        binding.appBar.thirdView.visibility = View.GONE

                                                        // No listener is set on this adapter here, unlike
                                                        // the shipment list adapter.
                                                        shipmentSamplesAdapter = ShipmentSamplesAdapter()
                                                        binding.listTwo.setAdapter(shipmentSamplesAdapter)

                                                        bagSummaryAdapter = BagSummaryAdapter()
                                                        binding.listOne.setAdapter(bagSummaryAdapter)

                                                        // The count row is set before the samples are
                                                        // checked, so it appears even for an empty list:
                                                        // four samples give "4", and none give "0".
                                                        bagSummaryAdapter.setItems(
                                                            arrayOf(
                                                                ScanRecord("${shipmentSamples?.size.toString()}", "Samples", R.color.blue)
                                                            ).toMutableList()
                                                        )

                                                        // let runs only for a non-null list; with a null
                                                        // list, neither the empty message nor the adapter
                                                        // update happens.
                                                        shipmentSamples?.let {
                                                            if (it.isEmpty()) {
                                                                binding.summaryText.visibility = View.VISIBLE
                                                                binding.summaryText.text = "No Data Found"
                                                            } else {
                                                                binding.summaryText.visibility = View.GONE
                                                                // The adapter's current list is emptied first, then
                                                                // items is reassigned to the received list, and
                                                                // notifyDataSetChanged redraws all rows.
                                                                shipmentSamplesAdapter.items.clear()
                                                                shipmentSamplesAdapter.items = it
                                                                shipmentSamplesAdapter.notifyDataSetChanged()
                                                            }
                                                        }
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
        // Reached only when a lookup returned null. missingId then holds that view's id, which
        // getResourceName expands into package:type/name form.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
