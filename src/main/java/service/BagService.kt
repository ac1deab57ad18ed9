package service

import com.peldevex.common.models.GenerateSignedApkResponse
import com.peldevex.common.models.intercity.cyveria.CyveriaBagRequest
import com.peldevex.common.models.intercity.cyveria.CyveriaHandshakeWithLab
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.BagItemsResponse
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.request.BagRequest
import com.peldevex.common.repo.api.request.CyveRiaRequest
import com.peldevex.common.repo.api.request.DeleteCyveRia
import com.peldevex.common.repo.api.request.DeleteOrphanBags
import com.peldevex.common.repo.api.request.EtrfLabNumberRequest
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Bags and the master-box calls of the tracking API (CommonAPIManager.bagServiceRetrofit).
 */
interface BagService {

    /** A null lab_number part is left out of the request. */
    @Multipart
    @POST("bags/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part cc_id: MultipartBody.Part,
        @Part file_type: MultipartBody.Part,
        @Part lab_number: MultipartBody.Part?
    ): Response<BaseResponse<UploadFileResponseModel>>

    @GET("bags/bag")
    suspend fun getBag(@Query("cc_id") cc_id: String): Response<BaseResponse<List<BagRequest>>>

    @POST("bags/create")
    suspend fun createBag(@Body request: BagRequest): Response<BaseResponse<Any>>

    @POST("bags/etrf-lab-numbers")
    suspend fun eTrfLabNumberUpload(@Body request: EtrfLabNumberRequest): Response<BaseResponse<Any>>

    @POST("bags/delete")
    suspend fun deleteBags(@Body bags: DeleteOrphanBags): Response<BaseResponse<Any>>

    @GET("bags/list")
    suspend fun getBagList(
        @Query("query") query: String,
        @Query("status") status: String,
        @Query("max_result") maxResult: Int?,
        @Query("current_page") currentPage: Int?
    ): Response<BaseResponse<BagItemsResponse>>

    @POST("bags/master-box/items")
    suspend fun getCyveRiaBagItems(@Body request: CyveriaBagRequest): Response<BaseResponse<CyveRiaBagResponse>>

    @POST("bags/master-box/discard")
    suspend fun discardCyveRia(@Body discardCyveria: DeleteCyveRia): Response<BaseResponse<Any>>

    @POST("bags/master-box/create")
    suspend fun createCyveRia(@Body request: CyveRiaRequest): Response<BaseResponse<Any>>

    @GET("bags/master-box/verify")
    suspend fun verifyCyveRiaItem(@Query("sam_id") sam_id: String): Response<BaseResponse<Any>>

    @POST("bags/master-box/handover-lab")
    suspend fun boxHandoverToLab(@Body request: CyveriaHandshakeWithLab): Response<BaseResponse<Any>>

    @GET("bags/signed-url")
    suspend fun generateSignedUrl(@Query("file_name") fileName: String): Response<BaseResponse<GenerateSignedApkResponse>>
}
