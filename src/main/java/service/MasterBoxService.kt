package service

import com.peldevex.common.models.intercity.cyveria.TransportModeRequest
import com.peldevex.common.models.intercity.cyveria.ValidateCyveRiaRequest
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.assests.AssestsResponse
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Master-box assets, handshakes and intercity transport of the tracking API
 * (CommonAPIManager.cyveRiaServiceRetrofit).
 */
interface MasterBoxService {

    @POST("master-box/assets")
    suspend fun getAssetItemsList(@Body request: AssestsRequest): Response<BaseResponse<AssestsResponse>>

    @POST("master-box/validate-handshake")
    suspend fun validateCyveRiaHandshake(@Body validateCyveRia: ValidateCyveRiaRequest): Response<BaseResponse<Any>>

    @POST("master-box/handover-transport")
    suspend fun handoverToTransport(@Body request: TransportModeRequest): Response<BaseResponse<Any>>

    @GET("master-box/auto-fill")
    suspend fun getAutoFillIntercityDetails(@Query("master_box_id") mabBoxBarocde: String): Response<BaseResponse<CyveRiaLocationDetailsResponse>>
}
