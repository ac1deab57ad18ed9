/*
 * Wraps several Retrofit service interfaces in one singleton, so callers get results through
 * ApiCallback instead of raw responses. setupRetrofit stores the client id, token, device id,
 * version and role in this object and builds the handshake client. The bag, master-box,
 * super-admin and shipment clients sit in lateinit fields that must be assigned before their
 * methods run. Most request methods follow one path: check AppHelpers.enabled, build a request,
 * call the service, then route the result to onSuccess, to onAuthenticationFailed for 401 or 403,
 * or to onError with the message that extractMessage pulls from the error body. Any exception
 * thrown inside a method's try becomes one generic onError text.
 */
package app.commonapi

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.MimeTypeMap
import app.core.AppHelpers
import app.core.EncryptedPrefs
import bag.mapping.BagFactory
import com.peldevex.AppVersionModel
import com.peldevex.common.models.AppConfig
import com.peldevex.common.models.GenerateSignedApkResponse
import com.peldevex.common.models.fe.VisitModelResponse
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.models.intercity.cyveria.CyveriaBagRequest
import com.peldevex.common.models.intercity.cyveria.CyveriaHandshakeWithLab
import com.peldevex.common.models.intercity.cyveria.TransportModeRequest
import com.peldevex.common.models.intercity.cyveria.ValidateCyveRiaRequest
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.BagItemsResponse
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.CyveRiaBagResponse
import com.peldevex.common.models.profile.NotificationCount
import com.peldevex.common.models.profile.NotificationList
import com.peldevex.common.models.profile.UpdateNotificationModel
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.request.BagRequest
import com.peldevex.common.repo.api.request.CreateVisitRequest
import com.peldevex.common.repo.api.request.DeleteCyveRia
import com.peldevex.common.repo.api.request.DeleteOrphanBags
import com.peldevex.common.repo.api.request.DocList
import com.peldevex.common.repo.api.request.EtrfLabNumberData
import com.peldevex.common.repo.api.request.EtrfLabNumberRequest
import com.peldevex.common.repo.api.request.GetPendingAssetsRequest
import com.peldevex.common.repo.api.request.GetVisitAssetsRequest
import com.peldevex.common.repo.api.request.CyveRiaRequest
import com.peldevex.common.repo.api.request.ReviewSubmitRequest
import com.peldevex.common.repo.api.request.SendFcmTokenRequest
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import com.peldevex.common.repo.api.request.ValidateHandshakeRequest
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest
import com.peldevex.common.repo.api.request.VisitRequest
import com.peldevex.common.repo.api.response.CreateVisitResponse
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse
import com.peldevex.common.repo.api.response.PendingActivities
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.assests.AssestsResponse
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.ApiCallback
import service.BagService
import service.HandshakeApiService
import service.MasterBoxService
import service.ShipmentService
import service.SuperAdminService
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Lint flags the Context held in this object. This suppresses that warning.
 */
@SuppressLint("StaticFieldLeak")
object CommonAPIManager : ErrorMessageParser() {
        // region VARIABLES
        @JvmField val instance = this
        fun getInstance() = this
        /**
         * setupRetrofit reads this when it builds ApiInterceptor. It must be assigned before
         * setupRetrofit runs, or the interceptor receives null.
         */
        var appContext: Context? = null
        /**
         * The value -1 and the empty strings below are the defaults that handshakeApiService
         * passes to setupRetrofit if it has to build the client before any login values were
         * stored.
         */
        var clientId: Int = -1
        var authToken: String = ""
        var deviceId: String = ""
        var appVersion: String = ""
        var userRole: String = ""

        /**
         * setupRetrofit assigns none of these four clients; it only builds
         * handshakeApiServiceRetrofit. If one of them is still unassigned when its service is
         * needed, Kotlin throws UninitializedPropertyAccessException. The calling method's catch
         * turns that into the generic error message.
         */
        lateinit var bagServiceRetrofit: Retrofit
        lateinit var handshakeApiServiceRetrofit: Retrofit
        lateinit var cyveRiaServiceRetrofit: Retrofit
        lateinit var superAdminClient: Retrofit
        lateinit var shipmentSrviceRetrofit: Retrofit

        // endregion


        suspend fun uploadFileWithoutLabNumber(
            filePath: String,
            cc_id: String,
            file_type: String,
            callback: ApiCallback<UploadFileResponseModel>
        ) {
            // Calls uploadFile with labNumber set to null, so the multipart request carries no
            // lab_number part. All other checks and callbacks behave exactly as in uploadFile.
            instance.uploadFile(filePath, cc_id, file_type, callback, null)
        }

        /** The Java system property cc.server.url, when set, replaces every server URL (e.g. http://127.0.0.1:8089/). */
        fun serverUrl(url: String): String = System.getProperty("cc.server.url", url)

    /**
     * This stores the credentials in this object first, so a later lazy rebuild in
     * handshakeApiService reuses them. Each call builds a new client and replaces
     * handshakeApiServiceRetrofit. Only services created after that carry the new values.
     */
    fun setupRetrofit(
        app_id: Int, auth_token: String, device_id: String, app_version: String, user_role: String
    ) {

        // These fields are overwritten on every call, even though only handshakeApiServiceRetrofit
        // is rebuilt below.
        clientId = app_id
        authToken = auth_token
        deviceId = device_id
        appVersion = app_version
        userRole = user_role

        // newBuilder on a fresh OkHttpClient gives a builder with default settings. The timeouts
        // and interceptor added below apply only to the client built from this builder.
        val okHttpClient = OkHttpClient().newBuilder()
        // Connecting and reading may each wait up to 60 seconds. A stalled request therefore holds
        // the coroutine for about a minute per phase before the call throws and the caller gets
        // the generic error.
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClient.readTimeout(60, TimeUnit.SECONDS)

        // The interceptor receives the parameter values, not the fields. Later changes to
        // authToken or the other fields do not reach it until setupRetrofit runs again and builds
        // a new client.
        val interceptor = ApiInterceptor(app_id, auth_token, device_id, app_version, user_role, appContext)
        // interceptors() returns the builder's mutable list, so adding to it registers an
        // application interceptor on the client built below.
        okHttpClient.interceptors().add(interceptor)

        val retrofitBuilder1 = Retrofit.Builder()
        // The production URL is only the fallback. serverUrl swaps in the cc.server.url system
        // property when that property is set.
        retrofitBuilder1.baseUrl(serverUrl("https://api.logistics.example/"))
        // The Gson converter turns request objects into JSON and JSON bodies into the response
        // model types declared on each service interface.
        val gsonConverterFactory = GsonConverterFactory.create()
        retrofitBuilder1.addConverterFactory(gsonConverterFactory)
        retrofitBuilder1.client(okHttpClient.build())
        handshakeApiServiceRetrofit = retrofitBuilder1.build()
    }

    private fun bagService(): BagService {
        // Creates a fresh BagService proxy from bagServiceRetrofit on every call; nothing is
        // cached here.
        return bagServiceRetrofit.create(BagService::class.java)
    }

    fun handshakeApiService(): HandshakeApiService {

        // The first use builds the client from the values stored in this object. If
        // setupRetrofit has never run, these are the defaults: clientId -1 and empty strings.
        if (!::handshakeApiServiceRetrofit.isInitialized) {
            // Passes the stored fields back in, so the lazily built client carries whatever values
            // were last stored in this object.
            setupRetrofit(clientId, authToken, deviceId, appVersion,userRole)
        }
        // Like the other helpers, this returns a new proxy on each call, bound to whichever client
        // the field holds at that moment.
        return handshakeApiServiceRetrofit.create(HandshakeApiService::class.java)
    }

    private fun cyveRiaService(): MasterBoxService {
        // Builds the MasterBoxService proxy from cyveRiaServiceRetrofit. Unlike
        // handshakeApiService, it has no lazy build if the field is unassigned.
        return cyveRiaServiceRetrofit.create(MasterBoxService::class.java)
    }

    private fun superAdminService(): SuperAdminService {
        // Builds the SuperAdminService proxy from superAdminClient, which must be assigned before
        // the FCM and notification methods run.
        return superAdminClient.create(SuperAdminService::class.java)
    }

    //  1 API  Validate handshake

    suspend fun validateHandshake(
        intercityLiteUserBagId: String,
        labId: Int?,
        labLocation: String,
        handshakeType: String,
        isOtpGenerationRequest: Boolean,
        hasPrecious: Boolean?,
        visitId: Int?,
        callback: ApiCallback<String>
    ) {
        // Connectivity is checked before any request is built. When AppHelpers.enabled is false,
        // the callback gets onError and the service is never called.
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val bagData: ValidateHandshakeRequest? =
                ValidateHandshakeRequest(uUID = intercityLiteUserBagId,
                    visitId = labId,
                    otp = visitId,
                    handshakeCompletedByUserType = handshakeType,
                    handshakeCompletedBy = labLocation,
                    otpRequired = isOtpGenerationRequest,
                    handshakeWithOtp = hasPrecious)

            // handshakeApiService builds the handshake client first if setupRetrofit has not yet
            // run.
            val response = handshakeApiService().validateHandshake(request = bagData!!)
            if (response.isSuccessful) {
                // When OTP generation is requested, a missing otp counts as failure. Otherwise the
                // otp is passed on as text even when it is null, and Kotlin's toString then gives
                // the string "null". For example, isOtpGenerationRequest false with otp null
                // yields onSuccess("null").
                response.body()?.data?.let { resultMessage ->
                    if (resultMessage.otp == null && isOtpGenerationRequest) {
                        callback.onError("Failed to validate")
                    } else {
                        callback.onSuccess(resultMessage.otp.toString())
                    }
                } ?: run {
                    // Reached when a 2xx response has a null body or null data.
                    callback.onError("Failed to validate")
                }
            } else {
                when {
                    // Both 401 and 403 go to onAuthenticationFailed with no message, and the error
                    // body is not read in that case.
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        // When there is no error body, the method returns without calling any
                        // callback.
                        val message = response.errorBody()?.charStream()?.readText()?.let { error -> extractMessage(error) } ?: return
                        callback.onError(message)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches network failures thrown by the call and any exception from reading the body.
            // The exception itself is dropped, so the caller only sees this fixed text.
            callback.onError("Something went wrong. Please try again later")
        }
    }

    // 2 API sent fcm to server

    suspend fun sendFcmTokenToServer(
        token: String,
        osType: String,
        userId: String,
        callback: ApiCallback<String>
    ) {
        // Sends the device token through the super-admin client, so superAdminClient must already
        // be assigned or the catch below reports the generic error.
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val bagData: SendFcmTokenRequest? =
                SendFcmTokenRequest(deviceToken = token, type = osType, warehouseCode = userId)
            val response =
                superAdminService().sendFcmToken(request = bagData!!)
            if (response.isSuccessful) {
                // Success is reported with an empty string for any 2xx status, without looking at
                // the body. Most methods here instead require non-null data before calling
                // onSuccess.
                callback.onSuccess("")
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        // If the error body is missing or extractMessage returns null, no callback
                        // runs. The caller gets no signal in that case.
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    // 3 API Submit Review

    suspend fun submitReview(request: ReviewSubmitRequest, callback: ApiCallback<String>) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The caller builds the review request; this method only forwards it through the
            // handshake client.
            val response = handshakeApiService().submitReview(request = request)
            if (response.isSuccessful) {
                // The returned data is ignored. onSuccess("") fires only when data is non-null,
                // and a 2xx reply with null data triggers no callback.
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess("")
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")

        }
    }

    // 4  API Update Notification
    suspend fun updateNotifications(
        userId: Int,
        notificationId: String,
        callback: ApiCallback<String>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            val bagData: UpdateNotificationModel? =
                UpdateNotificationModel(isRead = userId, objectId = notificationId)
            // Goes through the super-admin client, like the FCM and notification list calls.
            val response = superAdminService().updateNotification(request = bagData!!)
            if (response.isSuccessful) {
                // data is turned into text with toString before being passed on, so the caller
                // sees its string form rather than the object.
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage.toString())
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    // 5  API Upload Files
    suspend fun uploadFile(
        filePath: String,
        ccId: String,
        fileType: String,
        callback: ApiCallback<UploadFileResponseModel>,
        labNumber: String? = null
    ) {
        // The file check comes before the connectivity check, so a missing file reports File not
        // found even while offline.
        val file = File(filePath)
        if (!file.exists()) {
            callback.onError("File not found.")
            return
        }
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // When forceLogoutCount is exactly 1, the method returns without sending the file and
            // without calling any callback.
            if (EncryptedPrefs.instance.forceLogoutCount==1){
              return
            }
            // The extension is taken from the absolute path and mapped to a MIME type. For
            // example, /data/scan.jpg gives jpg and then image/jpeg. An unknown or missing
            // extension leaves mimeType null.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.absolutePath))
            val body = file.asRequestBody((mimeType ?: "image/*").toMediaTypeOrNull())
            // The names file, cc_id, file_type and lab_number are the multipart field names the
            // upload endpoint receives.
            val part = MultipartBody.Part.Companion.createFormData("file", file.name, body)
            // lab_number is a part only when labNumber is non-null. With null, the service gets a
            // null part, which Retrofit leaves out of the multipart body.
            val response = bagService().uploadFile(
                file = part,
                cc_id = MultipartBody.Part.Companion.createFormData("cc_id", ccId),
                file_type = MultipartBody.Part.Companion.createFormData("file_type", fileType),
                lab_number = labNumber?.let { MultipartBody.Part.Companion.createFormData("lab_number", it) }
            )
            if (response.isSuccessful) {
                // The local file is deleted before onSuccess, and only when the response carries
                // data. On error responses, null data or exceptions, the file stays on disk.
                response.body()?.data?.let { resultMessage ->
                    file.delete()
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Completes a handshake for a list of bags through the handshake client. On success it reports
     * an empty string; a 2xx reply with null data is reported as Failed to validate.
     */
    suspend fun validateHandshakeWithLab(
        tripId: String,
        scanType: String,
        handoverFrom: String,
        handoverTo: String,
        bagList: ArrayList<ValidateHandshakeWithLabRequest.BagObject>,
        vehicle_lp_number: String?,

        callback: ApiCallback<String>,
        labId: Int? =null
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // An empty bagList is sent as null, and a labId of 0 is treated like no lab. For
            // example, labId 0 sends visitId null, while labId 12 sends 12.
            val bagData = ValidateHandshakeWithLabRequest(
                handshakeCreatedByUserType = tripId,
                handshakeCreatedBy = scanType,
                handshakeCompletedByUserType = handoverFrom,
                handshakeCompletedBy = handoverTo,
                bags = bagList.ifEmpty { null },
                labAssistantName = vehicle_lp_number,
                visitId = labId?.takeIf { it != 0 }
            )
            val response = handshakeApiService().validateHandshakeWithLab(request = bagData)
            if (response.isSuccessful) {
                // Any non-null data counts as success and is reported as an empty string. The data
                // itself is discarded.
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess("")
                } ?: run {
                    callback.onError("Failed to validate")
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        // A missing or unparsable error body ends the method here with no callback
                        // at all.
                        val message = response.errorBody()?.charStream()?.readText()?.let { error -> extractMessage(error) } ?: return
                        callback.onError(message)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Forwards a caller-built request to the master-box client and hands the data back as Any. The
     * caller must cast it to whatever shape the endpoint returns.
     */
    suspend fun validateCyveRiaHandshake(request: ValidateCyveRiaRequest, callback: ApiCallback<Any>) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // cyveRiaService throws if cyveRiaServiceRetrofit is unassigned, and the catch below
            // turns that into the generic error.
            val response = cyveRiaService().validateCyveRiaHandshake(validateCyveRia = request)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Same flow as validateCyveRiaHandshake, against the transport handover endpoint. A 2xx reply
     * with null data calls nothing.
     */
    suspend fun handoverToTransport(request: TransportModeRequest, callback: ApiCallback<Any>) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The request is passed by position and unchanged; no fields are checked or filled
            // here.
            val response = cyveRiaService().handoverToTransport(request)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Looks up one item by samId through the bag client, so bagServiceRetrofit must be assigned
     * first.
     */
    suspend fun verifyCyveRiaItem(samId: String, callback: ApiCallback<Any>) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // samId is sent as given. Empty or malformed ids are left to the server to reject
            // through the error path.
            val response = bagService().verifyCyveRiaItem(sam_id = samId)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }


    /**
     * Fetches dashboard details through the shipment client. It is the only method here that
     * creates its service inline instead of through a helper.
     */
    suspend fun getDashboardDetailedView(
        request: MasterDataDetailsRequest, callback: ApiCallback<MasterDataDetailsResponse?>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // A new ShipmentService proxy is created from shipmentSrviceRetrofit on each call. If
            // that field is unassigned, the exception lands in the catch below.
            val response = shipmentSrviceRetrofit.create(ShipmentService::class.java).getDashboardDetailedView(request)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Hands a set of boxes to a lab through the bag client. On success it reports an empty string,
     * not the server's data.
     */
    suspend fun boxHandoverToLab(
        tripId: String,
        scanType: String,
        cyveRiaId: ArrayList<CyveriaHandshakeWithLab.CyveRiaId>,
        handoverFrom: String,
        handoverTo: String?,
        callback: ApiCallback<String>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            val bagData = CyveriaHandshakeWithLab(
                createdByType = tripId,
                createdById = scanType,
                cyveRiaIds = cyveRiaId,
                labId = handoverFrom,
                labAssistantName = handoverTo)
            val response = bagService().boxHandoverToLab(request = bagData)
            if (response.isSuccessful) {
                // Only the presence of data matters: non-null data gives onSuccess(""), and null
                // data gives Failed to validate.
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess("")
                } ?: run {
                    callback.onError("Failed to validate")
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        // As in the other handover methods, a missing or unparsable error body
                        // means no callback fires.
                        val message = response.errorBody()?.charStream()?.readText()?.let { error -> extractMessage(error) } ?: return
                        callback.onError(message)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches location details for a scanned master box barcode through the master-box client.
     */
    suspend fun getAutoFillIntercityDetails(
        mabBoxBarocde: String, callback: ApiCallback<CyveRiaLocationDetailsResponse>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The barcode is passed on unchanged; no trimming or format check happens here.
            val response = cyveRiaService().getAutoFillIntercityDetails(mabBoxBarocde = mabBoxBarocde)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Creates a visit through the handshake client and returns the server's CreateVisitResponse.
     */
    suspend fun CreateVisits(
        labId: Int, bagId: Int, callback: ApiCallback<CreateVisitResponse?>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            val bagData = CreateVisitRequest(visitType = bagId, feId = labId)
            val response = handshakeApiService().createVisits(request = bagData)
            if (response.isSuccessful) {
                // A 2xx reply with null data triggers no callback. The callback type allows null,
                // but null is never passed to onSuccess here.
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Requests a filtered, paged visit list. currentPage and maxResult go out as page and size,
     * and nulls are passed through to the request.
     */
    suspend fun getVisits(
        cyveRiaId: Int?,
        startDate: String?,
        endDate: String?,
        status: ArrayList<Int>,
        labList: ArrayList<Int>,
        transportMode: String?,
        currentPage: Int?,
        maxResult: Int?,
        callback: ApiCallback<VisitModelResponse?>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // A date range is sent only when both dates are given. For example, startDate set with
            // endDate null sends no range filter at all.
            val dateRange = if (startDate != null && endDate != null) {
                VisitRequest.DateRange(
                    startDate = startDate, endDate = endDate
                )
            } else {
                null
            }
            // status and labList are sent as given, so empty lists reach the server as empty JSON
            // arrays rather than null.
            val bagData = VisitRequest(
                feId = cyveRiaId,
                visitType = labList,
                status = status,
                dateRange = dateRange,
                warehouseCode = transportMode,
                page = currentPage,
                size = maxResult)
            val response = handshakeApiService().getVisits(request = bagData)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches the assets for one visit. Unlike most methods, its success and error handling share
     * one block, as traced below.
     */
    suspend fun getVisitAssets(
        scanType: String?,
        visitId: String,
        callback: ApiCallback<ArrayList<GetVisitAssetsResponse?>>
    ){
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val request= GetVisitAssetsRequest(visitId, scanType)
            val response = handshakeApiService().getVisitAssets(request)
            if (response.isSuccessful ){
                // On success with data, the method returns right after onSuccess. With null data,
                // it reports Failed to validate and then falls through to the when below. For a
                // 2xx response errorBody is null, so that branch returns and only one callback
                // fires.
                val m=response.body()
                m?.data?.let {
                    resultMessage -> callback.onSuccess(resultMessage)
                    return}
                callback.onError("Failed to validate")
            }
            when{
                // This branch also handles non-2xx responses, because no else separates it from
                // the success block above.
                response.code() == 401 || response.code() == 403 ->{
                    callback.onAuthenticationFailed()
                }
                else->{
                    val message = response.errorBody()?.charStream()?.readText()?.let {
                            error -> extractMessage(error) } ?: return
                    callback.onError(message)
                }
            }

        }
        catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads the bags for one collection centre id and converts each server record into the app's
     * Bag model.
     */
    suspend fun getBag(
        ccId: String, callback: ApiCallback<ArrayList<Bag>>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val response = bagService().getBag(cc_id = ccId)
            if (response.isSuccessful) {
                // Each element is converted through BagFactory.fromBagRequestWithOwner, keeping
                // the server's order. An empty list gives onSuccess with an empty list.
                response.body()?.data?.let { jArrayCustom ->
                    val d = jArrayCustom.map { BagFactory.fromBagRequestWithOwner(it) }
                    // map returns a List; copying it into an ArrayList matches the ArrayList type
                    // this callback expects.
                    val parsedBags = ArrayList<Bag>()
                    parsedBags.addAll(d)
                    callback.onSuccess(parsedBags)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        val message = response.errorBody()?.charStream()?.readText()?.let { error -> extractMessage(error) } ?: return
                        callback.onError(message)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Turns an app-side Bag into a BagRequest and sends it to the bag client. onSuccess receives
     * the server's data as Any.
     */
    suspend fun createBag(
        bag: Bag, callback: ApiCallback<Any>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val sampleArray: ArrayList<BagRequest.Sample> = ArrayList()
            // One Sample per collected sample, in the same order. bagId and registrationType are
            // always left null.
            bag.collectedSamples.forEach {
                // CONTAINER items never send a colour. Other types send the enum name of
                // sampleColor, or null when it is unset.
                val sample = BagRequest.Sample(
                    bagId = null,
                    barcode = it.barcode,
                    colour = if (it.type == "CONTAINER") null else it.sampleColor?.name,
                    image = it.image,
                    otherSampleName = it.other,
                    preciousSample = it.isPrecious,
                    registrationType = null,
                    type = it.type)
                sampleArray.add(sample)
            }

            // bagId, ccCode and bagImage are force-unwrapped. If any is null, the
            // NullPointerException is caught below and the caller gets the generic error. Empty
            // etrf or other document lists are sent as null instead of empty arrays.
            val bagData = BagRequest(
                barcodeId = bag.bagId!!,
                centerCode = bag.ccCode!!,
                etrfDocImages = if (bag.etrfDocuments.size > 0) bag.etrfDocuments else null,
                image = bag.bagImage!!,
                otherDocImages = if (bag.otherDocuments.size > 0) bag.otherDocuments else null,
                samples = sampleArray)
            val response = bagService().createBag(request = bagData)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message -> callback.onError(message) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    suspend fun createCyveRia(
        request: CyveRiaRequest, callback: ApiCallback<Any>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The caller-built request is sent as is; no fields are checked or filled here.
            val response = bagService().createCyveRia(request = request)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Asks the handshake client for version information. It is the only method here that handles
     * status 426 on its own.
     */
    suspend fun getVersionCheck(callback: ApiCallback<AppVersionModel?>) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            val response = handshakeApiService().getVersionCheck()
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }

                    // 426 is handled before the generic branch. The raw error body goes straight
                    // to onError without extractMessage, so the caller gets the full body text,
                    // for example a whole JSON string, rather than a parsed message.
                    response.code() == 426 -> {
                        // string() reads and consumes the body. A null body ends the method with
                        // no callback.
                        val message = response.errorBody()?.string() ?: return
                        callback.onError(message)
                    }

                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Groups the bag's etrf and other document images by lab number and uploads one entry per lab
     * number. On a 2xx status the caller gets the whole BaseResponse.
     */
    suspend fun eTrfLabNumberUpload(
        bag: Bag?, tripId: String, scanType: String, callback: ApiCallback<BaseResponse<Any>>) {
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // documents is the etrf list followed by the other list. It is built only when
            // etrfDocuments is non-null. If bag is null, documents stays null and the request goes
            // out with an empty labNumberData list.
            val documents = if (bag?.etrfDocuments != null) (bag.etrfDocuments ?: emptyList()) + (bag?.otherDocuments ?: emptyList()) else null
            // A document with a null labNumber is grouped under the empty key "". The filters
            // below compare the labNumber, with null taken as "", against that key, so such a
            // document lands in its matching list.
            val groupedByLabNumber = documents?.groupBy { it.labNumber.orEmpty() }
            val etrfLabNumberData = arrayListOf<EtrfLabNumberData>()
            // Builds one EtrfLabNumberData per distinct lab number. Example: etrf docs labelled A
            // and null, plus an other doc labelled A, give two entries. A holds one etrf and one
            // other doc, and the empty key holds one etrf doc and no other docs.
            groupedByLabNumber?.forEach { (labNumber, docs) ->
                val etrfDocsList = bag?.etrfDocuments?.filter { it.labNumber.orEmpty() == labNumber }
                val otherDocsList = bag?.otherDocuments?.filter { it.labNumber.orEmpty() == labNumber }
                val etrfdocslist = arrayListOf<DocList>()
                val otherdocslist = arrayListOf<DocList>()
                etrfDocsList?.forEach {
                    // path is the text before the first slash of imageName, and name is the full
                    // imageName. For example, visit12/etrf_1.jpg gives path visit12. A name with
                    // no slash gives a path equal to the whole name, and a null imageName gives
                    // null for both.
                    etrfdocslist.add(
                        DocList(
                        path = it.imageName?.split("/")?.firstOrNull(),
                        name = it.imageName)
                    )
                }
                otherDocsList?.forEach {
                    otherdocslist.add(
                        DocList(
                            path = it.imageName?.split("/")?.firstOrNull(),
                            name = it.imageName)
                    )
                }
                // Empty etrf or other lists are sent as null. bagBarCode repeats the bag's bagId
                // in every entry.
                etrfLabNumberData.add(EtrfLabNumberData(
                    bagBarCode = bag?.bagId,
                    labNumber = labNumber,
                    etrfDocuments = etrfdocslist.ifEmpty { null },
                    otherDocuments = otherdocslist.ifEmpty { null },
                    wareHouseCode = tripId,
                    labCode = scanType))
            }
            val request = EtrfLabNumberRequest(
                labNumberData = etrfLabNumberData)
            val response = bagService().eTrfLabNumberUpload(request = request)
            if (response.isSuccessful) {
                // The whole BaseResponse is passed, not only its data. onSuccess is called even
                // when the body is null, with an empty BaseResponse.
                callback.onSuccess(response.body() ?: BaseResponse())
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        val message = response.errorBody()?.charStream()?.readText()?.let { error -> extractMessage(error) } ?: return
                        callback.onError(message)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }
    /**
     * Fetches asset items through the master-box client for a caller-built request.
     */
    suspend fun getAssetItemsList(
        request: AssestsRequest,
        callback: ApiCallback<AssestsResponse?>
    ) {

        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {

            // cyveRiaServiceRetrofit must be assigned first, or the exception lands in the generic
            // error below.
            val response = cyveRiaService().getAssetItemsList(request = request)
            if (response.isSuccessful) {
                response.body()?.data?.let { resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            } else {
                when {
                    response.code() == 401 || response.code() == 403 -> {
                        callback.onAuthenticationFailed()
                    }
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message ->
                                callback.onError(message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Deletes bags by barcode through the bag client and hands any returned data back as Any.
     */
    suspend fun deleteBags(
        ccIds: ArrayList<String>,
        callback: ApiCallback<Any>
    ) {
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The given ids go out as bagBarcodes. An empty list is still sent; nothing here
            // short-circuits it.
            val bag=DeleteOrphanBags(bagBarcodes=ccIds)
            val response=bagService().deleteBags(bags = bag)
            if (response.isSuccessful){
                response.body()?.data?.let {
                    resultMessage ->
                    callback.onSuccess(resultMessage)
                }
            }else{
                when {
                    response.code()== 401 || response.code() == 403 -> { callback.onAuthenticationFailed() }
                    else ->{ response.errorBody()?.charStream()?.readText()?.let {
                            error-> extractMessage(error)?.let { message-> callback.onError(message) } } }
                }
            }

        }catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")

        }
    }

    /**
     * Fetches one page of bags matching a query and status. maxResult and currentPage may be null
     * and are passed through.
     */
    suspend fun getBagList(
        query:String,
        status:String,
        maxResult:Int?,
        currentPage:Int?,
        callback: ApiCallback<BagItemsResponse>
    ){
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // Arguments are passed by position, so their order here must match the parameter order
            // of BagService.getBagList.
            val response=bagService().getBagList(query, status, maxResult, currentPage)

            if (response.isSuccessful){
                response.body()?.data?.let {
                    callback.onSuccess(it)
                }
            }else{

                when {
                    response.code()==401 || response.code()==403 -> callback.onAuthenticationFailed()
                    else -> {
                        response.errorBody()?.charStream()?.readText()?.let {
                            extractMessage(it)?.let { message -> callback.onError(message) }
                        }
                    }
                }
            }
        }catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")

        }
    }

    /**
     * Fetches the bag items for a caller-built request through the bag client. A 2xx reply with
     * null data calls nothing.
     */
    suspend fun getCyveRiaBagItems(request: CyveriaBagRequest, callback: ApiCallback<CyveRiaBagResponse?>) {
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            // The request is forwarded unchanged. Paging or filters, if any, come from the
            // caller's CyveriaBagRequest.
            val response = bagService().getCyveRiaBagItems(request = request)
           if (response.isSuccessful){
               response.body()?.data?.let {
                   callback.onSuccess(it)
               }
           }else{
               when {
                   response.code()==401 || response.code()==403->callback.onAuthenticationFailed()
                   else->{
                       response.errorBody()?.charStream()?.readText()?.let {
                           extractMessage(it)?.let { message ->
                               callback.onError(message)
                           }
                       }
                   }
               }
           }
        }catch (e: Exception){
            callback.onError("Something went wrong. Please try again later")
        }
    }


    /**
     * Discards one item by id through the bag client and reports any returned data as Any.
     */
    suspend fun discardCyveRia(
        ccId:String,
        callback: ApiCallback<Any>
    ){
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return}
        try {
            // ccId is sent as cyveRiaId without any check, so an empty id still reaches the
            // server.
            val request=DeleteCyveRia(cyveRiaId=ccId)
            val result=bagService().discardCyveRia(discardCyveria = request)
            if (result.isSuccessful){
                result.body()?.data?.let {
                    resultMessage->callback.onSuccess(resultMessage)
                }
            }else{
                when{
                    result.code()==401 || result.code()==403->callback.onAuthenticationFailed()
                    else->{ result.errorBody()?.charStream()?.readText()?.let {
                            error-> extractMessage(error)?.let {
                                message-> callback.onError(message)
                    }
                        }
                    }
                }
            }

        }catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches pending activities through the handshake client, so it can run before setupRetrofit
     * thanks to the lazy build.
     */
    suspend fun getPendingActivities(
        tripId: String,
        scanType: String,
        callback: ApiCallback<PendingActivities?>
    ){
     if (!AppHelpers.enabled){
         callback.onError("Internet connection is unavailable")
         return
     }
     try {
         // The request is built by position from tripId and scanType, so the constructor's
         // parameter order decides which field each value lands in.
         val request=GetPendingAssetsRequest(tripId,scanType)
         val response=handshakeApiService().getPendingActivities(request)
         if (response.isSuccessful){
            response.body()?.data?.let {
                resultMessage -> callback.onSuccess(resultMessage)
            }
         }else{
             when{
                 response.code()==401 || response .code()==403->{
                     callback.onAuthenticationFailed()
                 }
                 else ->{
                     response.errorBody()?.charStream()?.readText()?.let {
                         error-> extractMessage(error)?.let { message-> callback.onError(message) } } }
             }
         }

     }catch (e:Exception){
         callback.onError("Something went wrong. Please try again later")
     }
    }

    /**
     * Fetches the app configuration through the handshake client.
     */
    suspend fun getConfig(callback: ApiCallback<AppConfig>) {
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // If this runs before any login values are stored, the lazy build uses clientId -1 and
            // empty strings, and the interceptor gets those values.
            val result=handshakeApiService().getConfig()
           if (result.isSuccessful){
                result.body()?.data?.let {
                    resultData-> callback.onSuccess(resultData)
                }
           }else{
               when{
                   result.code()==401 || result.code()==403 ->{
                       callback.onAuthenticationFailed()

                   }
                   else ->{
                       result.errorBody()?.charStream()?.readText()?.let {
                           error-> extractMessage(error)?.let {
                               message ->callback.onError(message) } }
                   }
               }
           }

        }catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches one page of notifications through the super-admin client. timeZone, page and limit
     * pass through as given, nulls included.
     */
    suspend fun getNotifications(
        timeStamp: String?,
        timeZone: String?,
        page: Int?,
        limit: Int?,
        callback: ApiCallback<NotificationList?>
    ) {
        if (!AppHelpers.enabled){
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // A null timeStamp becomes the four-letter string null through Kotlin's toString, so
            // the service always receives a non-null timestamp text.
            val result=superAdminService().getNotifications(timeZone,timeStamp.toString(),page, limit)
            if (result.isSuccessful){
               result.body()?.data?.let {
                   resultData-> callback.onSuccess(resultData)
               }
            }else{
                when{
                    result.code()==401 || result.code()==403 ->callback.onAuthenticationFailed()
                    else -> {result.errorBody()?.charStream()?.readText()?.let {
                            error-> extractMessage(error)?.let {
                                message->callback.onError(message) }
                    } }
                }
            }

        }catch (e:Exception){
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches the notification count with the same timestamp and time zone handling as
     * getNotifications.
     */
    suspend fun getNotificationCount(
        timeStamp: String?,
        timeZone: String?,
        callback: ApiCallback<NotificationCount?>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The third argument is fixed at 0 and the last two at null, so callers cannot pass
            // paging values for the count.
            val result = superAdminService().getNotificationCount(timeZone, timeStamp.toString(), 0,  null, null)
            if (result.isSuccessful) {
                result.body()?.data?.let { resultData ->
                    callback.onSuccess(resultData)
                }
            } else {
                when {
                    result.code() == 401 || result.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        result.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message -> callback.onError(message) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Requests a signed URL through the bag client and hands the GenerateSignedApkResponse to the
     * caller.
     */
    suspend fun generateSignedUrl(
        callback: ApiCallback<GenerateSignedApkResponse?>
    ) {
        if (!AppHelpers.enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }
        try {
            // The file name is fixed in code, so every call requests a signed URL for the same
            // object, and callers cannot choose another file.
            val result = bagService().generateSignedUrl(fileName="Lpl advertisement video/videoplayback.mp4")
            if (result.isSuccessful) {
                result.body()?.data?.let { resultData ->
                    callback.onSuccess(resultData)
                }
            } else {
                when {
                    result.code() == 401 || result.code() == 403 -> callback.onAuthenticationFailed()
                    else -> {
                        result.errorBody()?.charStream()?.readText()?.let { error ->
                            extractMessage(error)?.let { message -> callback.onError(message) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

}
