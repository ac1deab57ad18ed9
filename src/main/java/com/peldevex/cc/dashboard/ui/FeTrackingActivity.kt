package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import app.socket.SocketManager
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.SocketResponseCallback
import app.viewbinding.FeTrackingBinding
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import com.peldevex.cc.R
import com.peldevex.common.models.fe.VisitModel
import com.peldevex.common.socket.FeLocationChangeReq
import com.peldevex.common.ui.BaseActivity

/**
 * Tracks the FE of the chosen visit (extra "visit") on a map: the visit's location is the
 * destination marker, and each location the FE's socket channel sends moves the FE marker, the
 * route line and the arrival time and distance (DispatchRunnable2 kind 23). The map follows the
 * FE until the user pans it; the re-centre button follows it again.
 */
class FeTrackingActivity : BaseActivity() {

    lateinit var binding: FeTrackingBinding

    lateinit var mapView: MapView

    lateinit var visit: VisitModel

    @JvmField
    var driverMarker: MapMarker? = null

    lateinit var destinationMarker: MapMarker

    var routePolyLine: MapPolyline? = null

    /** Whether the camera follows each new FE position. */
    var followDriver = true

    fun setRecenterActive(active: Boolean) {
        followDriver = active
    }

    fun setAutoFollow(follow: Boolean) {
        followDriver = follow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mapView = binding.mapView
        visit = intent.getSerializableExtra("visit") as VisitModel

        val destination = GeoCoordinates(
            visit.latitude?.toDoubleOrNull() ?: 0.0,
            visit.longitude?.toDoubleOrNull() ?: 0.0
        )
        destinationMarker = MapMarker(destination, MapImageFactory.fromResource(resources, R.drawable.ic_cc_logo))
        mapView.mapScene.addMapMarker(destinationMarker)
        mapView.camera.lookAt(destination)

        binding.btnBack.setOnClickListener(DispatchClickListener(this, 3))
        binding.btnRecenter.setOnClickListener(DashboardClickListener(this, 3))

        // The FE's location channel; the first position is asked for at once.
        SocketManager.INSTANCE.on("fe_${visit.feId}", SocketResponseCallback(this, 0))
        SocketManager.INSTANCE.emit("get-fe-location", FeLocationChangeReq(feId = visit.feId.toString(), visitId = visit.visitId))
    }

    override fun onDestroy() {
        SocketManager.INSTANCE.off("fe_${visit.feId}")
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField
        var stateFlags = 0
    }
}
