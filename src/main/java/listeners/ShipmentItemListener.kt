package listeners

import android.content.Intent
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.ui.intercity.shipment.ShipemntsInDetailActivity
import com.peldevex.common.ui.intercity.shipment.ShipmentSampleDetailsActivity
import shipmentlist.ShipmentListAdapter

/** Opens the samples of the tapped shipment, titled with its barcode. */
class ShipmentItemListener(private val activity: ShipemntsInDetailActivity) : ShipmentListAdapter.ShipmentClickListener {
    override fun onShipmentClick(shipment: MasterDataDetailsResponse.Result.Shipments) {
        val intent = Intent(activity, ShipmentSampleDetailsActivity::class.java)
        intent.putExtra("SHIPMENT_SAMPLES", shipment.samples ?: ArrayList<MasterDataDetailsResponse.Result.Samples>())
        intent.putExtra("SHIPMENT_ID", shipment.barcodeId)
        activity.startActivity(intent)
    }
}
