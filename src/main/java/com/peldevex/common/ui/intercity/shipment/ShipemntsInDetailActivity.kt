package com.peldevex.common.ui.intercity.shipment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import appbar.AppBarBinding
import bagsummary.BagSummaryAdapter
import com.google.android.material.button.MaterialButton
import com.peldevex.cc.R
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.repo.api.response.shipment.ShipmentsData
import com.peldevex.common.ui.BaseActivity
import app.ui.binding.ListItemBinding
import listeners.ShipmentItemListener
import app.encoding.gg
import shipmentlist.ShipmentListAdapter
import app.model2.ScanRecord
import t2.g_2
import app.eventloop.y_2

/**
 * Lists the shipments passed in the intent, with a one-row count summary, under a title taken from
 * the CAPTURE_QR extra.
 */
class ShipemntsInDetailActivity : BaseActivity() {
    lateinit var binding: ListItemBinding
    lateinit var shipmentListAdapter: ShipmentListAdapter
    lateinit var bagSummaryAdapter: BagSummaryAdapter
    var shipments: ArrayList<ShipmentsData>? = null
    var captureQr: String = ""

    companion object {
        const val  DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and is not attached. Its root becomes the content
        // view only after every lookup below succeeds.
        val view = layoutInflater.inflate(R.layout.activity_shipment_details, null, false)

        // Bind the layout's views; a missing one aborts with its resource name
        var missingId = R.id.app_bar
        val appBarView = gg.d(view, R.id.app_bar)
        if (appBarView != null) {
            val appBarBinding = AppBarBinding.bind(appBarView)
            // missingId is reassigned just before each lookup. When a check fails it holds exactly
            // that ID, and the order of the checks decides which ID is reported.
            missingId = R.id.btn_done
            // The buttons, guidelines and scan_bag_handshake_layout are only checked for presence.
            // The binding keeps no reference to them.
            if ((gg.d(view, R.id.btn_done) as MaterialButton?) != null) {
                missingId = R.id.btn_handshake
                if ((gg.d(view, R.id.btn_handshake) as MaterialButton?) != null) {
                    missingId = R.id.btn_scan_bag
                    if ((gg.d(view, R.id.btn_scan_bag) as MaterialButton?) != null) {
                        missingId = R.id.guideline_center
                        if ((gg.d(view, R.id.guideline_center) as Guideline?) != null) {
                            missingId = R.id.guideline_end
                            if ((gg.d(view, R.id.guideline_end) as Guideline?) != null) {
                                missingId = R.id.guideline_start
                                if ((gg.d(view, R.id.guideline_start) as Guideline?) != null) {
                                    missingId = R.id.rv_bags_details
                                    val rvBagsDetails = gg.d(view, R.id.rv_bags_details) as RecyclerView?
                                    if (rvBagsDetails != null) {
                                        missingId = R.id.rv_for_fe_activity
                                        val rvForFeActivity = gg.d(view, R.id.rv_for_fe_activity) as RecyclerView?
                                        if (rvForFeActivity != null) {
                                            missingId = R.id.scan_bag_handshake_layout
                                            if ((gg.d(view, R.id.scan_bag_handshake_layout) as LinearLayout?) != null) {
                                                missingId = R.id.tv_no_bags
                                                val tvNoBags = gg.d(view, R.id.tv_no_bags) as AppCompatTextView?
                                                if (tvNoBags != null) {
                                                    missingId = R.id.tv_pickups_summary
                                                    val tvPickupsSummary =
                                                        gg.d(view, R.id.tv_pickups_summary) as AppCompatTextView?
                                                    if (tvPickupsSummary != null) {
                                                        // This is reached only when every lookup returned
                                                        // non-null. The root must be a ConstraintLayout, or
                                                        // the cast throws ClassCastException.
                                                        binding = ListItemBinding(
                                                            view as ConstraintLayout,
                                                            appBarBinding,
                                                            rvBagsDetails,
                                                            rvForFeActivity,
                                                            tvNoBags,
                                                            tvPickupsSummary,
                                                            1
                                                        )
                                                        // Content is shown only after all views are found.
                                                        // The SHIPMENTS_DATA cast right after it is to a
                                                        // non-null type, so an absent extra throws there.
                                                        setContentView(binding.root)

                                                        // Initialize variables from the intent
                                                        shipments = intent.getSerializableExtra("SHIPMENTS_DATA") as ArrayList<ShipmentsData>
                                                        // An absent CAPTURE_QR makes toString() produce the
                                                        // text "null", and that text becomes the title.
                                                        captureQr = intent.getStringExtra("CAPTURE_QR").toString()

                                                        //UI
                                                        val btnAction = binding.appBar.btnAction as AppCompatImageView
                                                        val imageLoader = y_2.k(btnAction.context)
                                                        val imageRequest = g_2.a_2(btnAction.context)
                                                        imageRequest.c_3 = R.drawable.icn_back
                                                        imageRequest.c(btnAction)
                                                        imageLoader.a(imageRequest.a())
                                                        (binding.appBar.btnAction as AppCompatImageView).setOnClickListener { onBackPressed() }
                                                        // The title shows the capture string. The subtitle,
                                                        // notification and help controls are hidden on this
                                                        // screen.
                                                        binding.appBar.textThree.text = captureQr
                                                        binding.appBar.tvSubtitle.visibility = View.GONE
                                                        binding.appBar.btnNotification.visibility = View.GONE
                                                        binding.appBar.btnHelp.visibility = View.GONE

                                                        shipmentListAdapter = ShipmentListAdapter()
                                                        binding.rvForFeActivity.setAdapter(shipmentListAdapter)
                                                        // The listener is set after the adapter is attached,
                                                        // and it receives this activity.
                                                        shipmentListAdapter.listener = ShipmentItemListener(this)

                                                        bagSummaryAdapter = BagSummaryAdapter()
                                                        binding.rvBagsDetails.setAdapter(bagSummaryAdapter)


                                                        // An empty list shows the no-data text. Otherwise
                                                        // the shipments are copied into the adapter's list.
                                                        if (shipments.isNullOrEmpty()) {
                                                            binding.tvNoBags.visibility = View.VISIBLE
                                                            binding.tvNoBags.text = "No Data Found"
                                                        } else {
                                                            binding.tvNoBags.visibility = View.GONE
                                                            val list = shipments as ArrayList<MasterDataDetailsResponse.Result.Shipments>
                                                            // If the adapter's items list is null, nothing is
                                                            // copied, but the adapter is still notified below.
                                                            shipmentListAdapter.items?.let {
                                                                it.clear()
                                                                it.addAll(list)
                                                            }
                                                            shipmentListAdapter.notifyDataSetChanged()
                                                        }

                                                        // The summary is a single row whose value is the
                                                        // shipment count. For example, 3 shipments give
                                                        // ScanRecord("3", "Shipments", R.color.blue). A null
                                                        // list would show "null".
                                                        bagSummaryAdapter.setItems(
                                                            arrayOf(
                                                                ScanRecord(shipments?.size.toString(), "Shipments", R.color.blue)
                                                            ).toMutableList()
                                                        )
                                                        binding.tvNoBags.visibility = View.GONE
                                                        binding.rvForFeActivity.visibility = View.VISIBLE
                                                        binding.tvPickupsSummary.visibility = View.VISIBLE
                                                        binding.tvPickupsSummary.text = "Shipment Summary"
                                                        // This return skips the throw below, so the throw
                                                        // runs only when a lookup failed.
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
        // getResourceName gives the package-qualified name of the first missing view. The
        // exception ends onCreate before any content is set.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
