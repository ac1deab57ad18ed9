package shipmentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HandoverItemBinding
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse

/**
 * Shipment rows of ShipemntsInDetailActivity: barcode, sample count and status. A tapped row goes
 * to listener.
 */
class ShipmentListAdapter : RecyclerView.Adapter<ShipmentListAdapter.ShipmentViewHolder>() {

    var items: ArrayList<MasterDataDetailsResponse.Result.Shipments>? = ArrayList()

    var listener: ShipmentClickListener? = null

    interface ShipmentClickListener {
        fun onShipmentClick(shipment: MasterDataDetailsResponse.Result.Shipments)
    }

    class ShipmentViewHolder(val binding: HandoverItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder =
        ShipmentViewHolder(HandoverItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        val shipment = items?.get(position) ?: return
        holder.binding.bagIdText.text = "#${shipment.barcodeId}"
        holder.binding.noOfSamplesText.text = "${shipment.samplesCount ?: 0}"
        holder.binding.statusText.text = shipment.status
        holder.binding.root.setOnClickListener { listener?.onShipmentClick(shipment) }
    }
}
