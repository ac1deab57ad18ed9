package service

import com.peldevex.common.models.profile.NotificationCount
import com.peldevex.common.models.profile.NotificationList
import com.peldevex.common.models.profile.UpdateNotificationModel
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.request.SendFcmTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Notifications and the FCM token of the admin API (CommonAPIManager.superAdminClient).
 * Null query values are left out of the request.
 */
interface SuperAdminService {

    @POST("super-admin/fcm-token")
    suspend fun sendFcmToken(@Body request: SendFcmTokenRequest): Response<BaseResponse<Any>>

    @POST("super-admin/notifications/read")
    suspend fun updateNotification(@Body request: UpdateNotificationModel): Response<BaseResponse<Any>>

    @GET("super-admin/notifications")
    suspend fun getNotifications(
        @Query("time_zone") timeZone: String?,
        @Query("time_stamp") timeStamp: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<BaseResponse<NotificationList>>

    @GET("super-admin/notifications/count")
    suspend fun getNotificationCount(
        @Query("time_zone") timeZone: String?,
        @Query("time_stamp") timeStamp: String?,
        @Query("is_read") isRead: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<BaseResponse<NotificationCount>>
}
