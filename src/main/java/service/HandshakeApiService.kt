package service

import com.peldevex.AppVersionModel
import com.peldevex.common.models.AppConfig
import com.peldevex.common.models.fe.VisitModelResponse
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.request.CcHistoryRequest
import com.peldevex.common.repo.api.request.CreateVisitRequest
import com.peldevex.common.repo.api.request.GetPendingAssetsRequest
import com.peldevex.common.repo.api.request.GetVisitAssetsRequest
import com.peldevex.common.repo.api.request.ReviewSubmitRequest
import com.peldevex.common.repo.api.request.ValidateHandshakeRequest
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest
import com.peldevex.common.repo.api.request.VisitRequest
import com.peldevex.common.repo.api.response.CreateVisitResponse
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse
import com.peldevex.common.repo.api.response.PendingActivities
import com.peldevex.common.repo.api.response.cc.CcHistoryResponse
import com.peldevex.common.repo.api.response.handshake.GenerateHandshakeOTPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Visits, handshakes, config, version check and history of the logistics API
 * (CommonAPIManager.handshakeApiServiceRetrofit).
 */
interface HandshakeApiService {

    @POST("handshake/visits")
    suspend fun getVisits(@Body request: VisitRequest): Response<BaseResponse<VisitModelResponse>>

    @GET("handshake/config")
    suspend fun getConfig(): Response<BaseResponse<AppConfig>>

    /** Answers 426 with a BaseResponse<AppVersionModel> body when the app version is too old. */
    @GET("handshake/version-check")
    suspend fun getVersionCheck(): Response<BaseResponse<AppVersionModel>>

    @POST("handshake/visit-assets")
    suspend fun getVisitAssets(@Body request: GetVisitAssetsRequest): Response<BaseResponse<ArrayList<GetVisitAssetsResponse?>>>

    @POST("handshake/validate")
    suspend fun validateHandshake(@Body request: ValidateHandshakeRequest): Response<BaseResponse<GenerateHandshakeOTPResponse>>

    @POST("handshake/pending-activities")
    suspend fun getPendingActivities(@Body request: GetPendingAssetsRequest): Response<BaseResponse<PendingActivities>>

    @POST("handshake/validate-lab")
    suspend fun validateHandshakeWithLab(@Body request: ValidateHandshakeWithLabRequest): Response<BaseResponse<Any>>

    @POST("handshake/visits/create")
    suspend fun createVisits(@Body request: CreateVisitRequest): Response<BaseResponse<CreateVisitResponse>>

    @POST("handshake/review")
    suspend fun submitReview(@Body request: ReviewSubmitRequest): Response<BaseResponse<Any>>

    @POST("handshake/history/bags")
    suspend fun getTotalHistory(@Body request: CcHistoryRequest): Response<BaseResponse<CcHistoryResponse>>

    @POST("handshake/history/master-boxes")
    suspend fun getTotalCyveRiaHistory(@Body request: CcHistoryRequest): Response<BaseResponse<HistoryMasterboxresponse>>
}
