package service

import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.repo.api.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Shipment details of the tracking API (CommonAPIManager.shipmentSrviceRetrofit).
 */
interface ShipmentService {

    @POST("shipment/dashboard-details")
    suspend fun getDashboardDetailedView(@Body request: MasterDataDetailsRequest): Response<BaseResponse<MasterDataDetailsResponse>>
}
