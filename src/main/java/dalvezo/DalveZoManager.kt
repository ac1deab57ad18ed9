/*
 * Holds the network clients and callback-based calls for login, OTP, logout, token saving and
 * history lookups, reporting each outcome through an ApiCallback instead of a return value.
 * initClients must run with a token before logoutUser, saveToken, CClogoutUser or
 * getLoginTokenAuthService, because it alone assigns the two lateinit clients; it also replaces
 * shared Retrofit clients on CommonAPIManager and creates the socket once. Each suspend call
 * checks enabled first, then maps the response: success hands part of the body to onSuccess, in
 * most calls 401 or 403 goes to onComplete, and other failures are turned into text by
 * extractMessage from ErrorMessageParser.
 */
package dalvezo

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.peldevex.cc.repo.api.request.CcOTPRequest
import com.peldevex.cc.repo.api.request.MobileNumLoginRequest
import com.peldevex.cc.repo.api.request.UsernameLoginRequest
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.repo.api.request.CcHistoryRequest
import com.peldevex.common.repo.api.response.cc.CcHistoryResponse
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import app.commonapi.ApiInterceptor
import app.commonapi.CommonAPIManager
import app.commonapi.ErrorMessageParser
import app.core.VisitSession
import app.core.AppHelpers.enabled
import io.socket.client.IO
import java.net.URISyntaxException
import service.ApiCallback
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import app.socket.SocketManager

/**
 * The object keeps a Context in a static field, which lint reports as a possible leak; this
 * annotation silences that warning.
 */
@SuppressLint("StaticFieldLeak")
object DalveZoManager : ErrorMessageParser() {
    // Callers reach this object as DalveZoManager.instance and DalveZoManager.Companion.instance.
    val instance: DalveZoManager get() = this
    object Companion { val instance: DalveZoManager get() = DalveZoManager }

    /**
     * Passed to the ApiInterceptor of the clients built in initClients at the moment that method
     * runs, so it has to be assigned before initClients for those interceptors to receive it.
     */
    var context: Context? = null
    /**
     * Built once, when the object is first accessed. Properties initialize top to bottom, so the
     * interceptor gets context as null and whatever token VisitSession holds at that moment.
     * Nothing rebuilds this client, so getAuthService keeps using that first token even after
     * initClients runs.
     */
    private val authClient: Retrofit = Retrofit.Builder()
        .baseUrl(CommonAPIManager.serverUrl("https://cc-auth.example/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(
                    ApiInterceptor(
                        50,
                        "YOUR_APP_ID",
                        VisitSession.instance.loginResponse?.token,
                        "YOUR_SECRET_KEY",
                        "1.0.23",
                        context
                    )
                )
                .build()
        )
        .build()


    /**
     * Both are assigned only in initClients. Reading either before then throws
     * UninitializedPropertyAccessException; in logoutUser, saveToken and CClogoutUser that read
     * sits inside try, so the caller receives the generic error message.
     */
    private lateinit var ccLogoutAuthApiClient: Retrofit
    private lateinit var loginTokenAuthApiClient: Retrofit

    /**
     * Logs out through the token auth client. Unlike the other calls, it reports a missing or
     * unparseable error body with the generic message, so onError always receives text on
     * non-401/403 failures.
     */
    suspend fun CClogoutUser(callback: ApiCallback<Any>) {
        if (!enabled) {
            // Passes null rather than a connectivity message, so callers of this method have to
            // handle a null error.
            callback.onError(null)
            return
        }
        try {
            val logoutResponse = getLoginTokenAuthService().ccLogout()
            Log.e("error1",logoutResponse.toString())
            if (logoutResponse.isSuccessful) {

                // A successful response whose body or data is null invokes no callback method at
                // all.
                logoutResponse.body()?.data?.let {
                    callback.onSuccess(it)
                    Log.e("success",it.toString())
                }
            } else {
                // An unauthorized or forbidden reply is reported through onComplete with no
                // message, not through onError.
                if (logoutResponse.raw().code == 401 || logoutResponse.raw().code == 403) {
                    Log.e("error",logoutResponse.raw().code.toString())
                    callback.onComplete()
                } else {
                    // The error body is a stream and can be read only once. If it is missing, or
                    // extractMessage yields null, the generic error message is reported instead.
                    val json = logoutResponse.errorBody()?.charStream()?.readText()
                    val errorMessage = json?.let { extractMessage(it) }
                    callback.onError(errorMessage ?: "Something went wrong. Please try again later")
                }
            }

        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Fetches history through the shared handshake service on CommonAPIManager rather than through
     * the clients held here. Success with a null body or null data calls nothing.
     */
    suspend fun getTotalHistoryData(
        request: CcHistoryRequest,
        callback: ApiCallback<CcHistoryResponse>
    ) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            val logoutResponse = CommonAPIManager.handshakeApiService().getTotalHistory(request)
            if (logoutResponse.isSuccessful) {

                logoutResponse.body()?.data?.let {
                    callback.onSuccess(it)
                }
            } else {
                if (logoutResponse.raw().code == 401 || logoutResponse.raw().code == 403) {
                    callback.onComplete()
                } else {
                    val json = logoutResponse.errorBody()?.charStream()?.readText()
                    val errorMessage = json?.let { extractMessage(it) }
                    // When the error body is missing or extractMessage returns null, no callback
                    // method runs, so the caller receives no signal for that failure.
                    errorMessage?.let { callback.onError(it) }
                }
            }

        } catch (ex: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Follows the same path as getTotalHistoryData, differing only in the endpoint called and the
     * response type passed to onSuccess.
     */
    suspend fun getTotalCyveRiaHistoryData(
        request: CcHistoryRequest,
        callback: ApiCallback<HistoryMasterboxresponse>
    ) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

        try {
            val logoutResponse =
                CommonAPIManager.handshakeApiService().getTotalCyveRiaHistory(request)
            if (logoutResponse.isSuccessful) {

                logoutResponse.body()?.data?.let {
                    callback.onSuccess(it)
                }
            } else {
                if (logoutResponse.raw().code == 401 || logoutResponse.raw().code == 403) {
                    callback.onComplete()
                } else {
                    val json = logoutResponse.errorBody()?.charStream()?.readText()
                    val errorMessage = json?.let { extractMessage(it) }
                    errorMessage?.let { callback.onError(it) }
                }
            }

        } catch (ex: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Rebuilds every token-bearing client with the given token. Each one gets its own OkHttpClient
     * with 60-second connect and read timeouts and an ApiInterceptor carrying the same fixed
     * arguments plus this token. Calling it again replaces all clients with new ones, except the
     * socket, which is kept once created.
     */
    fun initClients(token: String) {
        // This client is built but not kept
        Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://cc-auth.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            context
                        )
                    )
                    .build()
            )
            .build()

       // Used only by logoutUser.
       ccLogoutAuthApiClient =Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://cc-auth.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            context
                        )
                    )
                    .build()
            )
            .build()
        Log.e("error1", "***")


        // Uses a separate base URL from the auth client; logoutUser's client and this one both
        // create CcAuthApiService, so the same interface is served from two hosts.
        loginTokenAuthApiClient=Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://token-auth.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            context
                        )
                    )
                    .build()
            )
            .build()

        Log.e("error1", "***")
        // This client and the clients assigned to cyveRiaServiceRetrofit and
        // shipmentSrviceRetrofit below share one base URL, yet each gets its own OkHttpClient.
        // Their interceptors receive CommonAPIManager.appContext rather than this object's
        // context.
        CommonAPIManager.bagServiceRetrofit = Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://tracking-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            CommonAPIManager.appContext
                        )
                    )
                    .build()
            )
            .build()

        // Gives CommonAPIManager the same interceptor arguments, so the clients it builds there
        // carry this token too.
        CommonAPIManager.setupRetrofit(
            50,
            "YOUR_APP_ID",
            token,
            "YOUR_SECRET_KEY",
            "1.0.23",
        )

        // Also receives CommonAPIManager.appContext, so it does not depend on whether context was
        // set here.
        CommonAPIManager.superAdminClient = Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://admin-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            CommonAPIManager.appContext
                        )
                    )
                    .build()
            )
            .build()

        CommonAPIManager.cyveRiaServiceRetrofit = Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://tracking-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            CommonAPIManager.appContext
                        )
                    )
                    .build()
            )
            .build()



        CommonAPIManager.shipmentSrviceRetrofit = Retrofit.Builder()
            .baseUrl(CommonAPIManager.serverUrl("https://tracking-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            CommonAPIManager.appContext
                        )
                    )
                    .build()
            )
            .build()


        // Locks on SocketManager.INSTANCE so that two concurrent initClients calls cannot both
        // find socket null and each create a socket.
        synchronized(SocketManager.INSTANCE) {
            // Only the first call that finds no socket builds one; later calls keep the existing
            // socket, whose interceptor still carries the token from the call that created it.
            if (SocketManager.socket == null) {
                try {

                    // BASIC level logs request lines and response status codes, without headers or
                    // bodies.
                    var options = HttpLoggingInterceptor()
                    options.level = HttpLoggingInterceptor.Level.BASIC

                    val bui = OkHttpClient().newBuilder()
                    // The socket's interceptor receives null for the context argument, unlike the
                    // Retrofit clients above.
                    bui.addInterceptor(
                        ApiInterceptor(
                            50,
                            "YOUR_APP_ID",
                            token,
                            "YOUR_SECRET_KEY",
                            "1.0.23",
                            null
                        )
                    )

                    // Added after ApiInterceptor, so the logger sees each request as that
                    // interceptor left it, logging only the request line and response status.
                    bui.addInterceptor(options)

                    val mSocketOptions = bui.build()

                    // Setting both factories to the same client sends HTTP polling and the
                    // WebSocket upgrade through the same interceptors.
                    val options1 = IO.Options()
                    options1.callFactory = mSocketOptions
                    options1.webSocketFactory = mSocketOptions

                    // IO.socket can throw URISyntaxException if the resolved URL is malformed;
                    // then socket stays null and the next initClients call tries again.
                    SocketManager.socket = IO.socket(CommonAPIManager.serverUrl("https://socket-api.example/"), options1)
                } catch (e: URISyntaxException) {
                    Log.e("Socket", e.message.toString())
                }

                // These log lines run whether or not the socket was created, and the token and
                // secret are written as masks.
                Log.e("Socket", "EndPoint: https://socket-api.example/")
                Log.e("Socket", "appSource: ${50}")
                Log.e("Socket", "appId: ${"YOUR_APP_ID"}")
                Log.e("Socket", "token: ***")
                Log.e("Socket", "secretKey: ***")
            }
        }
    }

    /**
     * Runs after authClient is built, since init blocks and property initializers run in source
     * order; it logs only whether a token exists, masking its value.
     */
    init {
        Log.e("DataSharing", if (VisitSession.instance.loginResponse?.token != null) "***" else "null")

    }


    /**
     * Sends phone and password through the auth client built at first access. Unlike the logout
     * calls, there is no 401/403 branch: an unauthorized reply goes through extractMessage like
     * any other failure.
     */
    suspend fun loginWithMobileNum(
        mobilenum: String,
        password: String,
        callback: ApiCallback<CcLoginResponse>
    ) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }

            try {
                val loginRequest = MobileNumLoginRequest(
                    password = password,
                    phone = mobilenum,

                    )

                // AuthService initialized to dispatch api

                val loginResponse =
                    getAuthService().loginWithMobileNum(
                        loginRequest
                    )

                if (loginResponse.isSuccessful) {
                    loginResponse.body()?.data?.let {
                        callback.onSuccess(it)
                    }
                } else {

                    // A missing error body or a null result from extractMessage leaves the
                    // callback uncalled.
                    val json = loginResponse.errorBody()?.charStream()?.readText()
                    val errorMessage = json?.let { extractMessage(it) }
                    errorMessage?.let { callback.onError(it) }

                }
            } catch (ex: Exception) {
                callback.onError("Something went wrong. Please try again later")
            }
    }

    /**
     * Mirrors loginWithMobileNum with a username request; the same success, failure and
     * silent-null rules apply.
     */
    suspend fun loginWithUsername(
        username: String,
        password: String,
        callback: ApiCallback<CcLoginResponse>
    ) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }


            try {
                val loginRequest = UsernameLoginRequest(
                    username = username,
                    password = password,
                )

                // AuthService initialized to dispatch api
                val loginResponse =getAuthService().loginWithUsername(
                    loginRequest
                )

                if (loginResponse.isSuccessful) {
                    loginResponse.body()?.data?.let {
                        callback.onSuccess(it)
                    }
                } else {

                    val json = loginResponse.errorBody()?.charStream()?.readText()
                    val errorMessage = json?.let { extractMessage(it) }
                    errorMessage?.let { callback.onError(it) }

                }
            } catch (ex: Exception) {
                callback.onError("Something went wrong. Please try again later")
            }

    }


    /**
     * Logs out through the client assigned in initClients. Success passes the whole body converted
     * with toString, not a data field, so onSuccess receives the body type's string form.
     */
    suspend fun logoutUser(callback: ApiCallback<String>) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }else {
            try {
                val dataReq = HashMap<Any, Any>()

                // Creates a new service proxy on every call from the lateinit client; before
                // initClients this read throws and is reported with the generic message.
                val service = ccLogoutAuthApiClient.create(CcAuthApiService::class.java)
                val logoutResponse = service.logout()
                if (logoutResponse.isSuccessful) {

                    logoutResponse.body()?.let { callback.onSuccess(it.toString()) }

                } else {

                    if (logoutResponse.raw().code == 401 || logoutResponse.raw().code == 403) {
                        Log.e("error",logoutResponse.raw().code.toString())
                        callback.onComplete()
                    } else {
                        val json = logoutResponse.errorBody()?.charStream()?.readText()
                        val errorMessage = json?.let { extractMessage(it) }
                        errorMessage?.let { callback.onError(it) }
                    }
                }

            } catch (ex: Exception) {
                callback.onError("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Requests an OTP for the given phone number through the auth client.
     */
    suspend fun requestOTP(mobilenum: String, callback: ApiCallback<String>) {
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }


        try {
            // AuthService initialized to dispatch api
            val ottRequest =CcOTPRequest(phone = mobilenum)
            // Dispatching api with given parameters
            val requestOtpResponse = getAuthService().requestOtp(ottRequest)

            if (requestOtpResponse.isSuccessful) {
                // On success the body's message, not its data, goes to onSuccess; a null message
                // invokes no callback.
                requestOtpResponse.body()?.message?.let {
                    callback.onSuccess(it)
                }
            } else {
                val json = requestOtpResponse.errorBody()?.charStream()?.readText()
                val errorMessage = json?.let { extractMessage(it) }
                errorMessage?.let { callback.onError(it) }

            }
        } catch (ex: Exception) {
            callback.onError("Something went wrong. Please try again later")
        }
    }

    /**
     * Saves the current token through the token auth service.
     */
    suspend fun saveToken(callback: ApiCallback<Any>) {
        // Follows logoutUser's flow but posts through the token auth client, so it also requires
        // initClients to have run first.
        if (!enabled) {
            callback.onError("Internet connection is unavailable")
            return
        }else {
            try {
                val dataReq = HashMap<Any, Any>()

                val cityservice = loginTokenAuthApiClient.create(CcAuthApiService::class.java)
                val logoutResponse = cityservice.saveToken()
                if (logoutResponse.isSuccessful) {

                    // The callback is typed Any, yet it receives the body as a string.
                    logoutResponse.body()?.let { callback.onSuccess(it.toString()) }

                } else {

                    if (logoutResponse.raw().code == 401 || logoutResponse.raw().code == 403) {
                        Log.e("error",logoutResponse.raw().code.toString())
                        callback.onComplete()
                    } else {
                        val json = logoutResponse.errorBody()?.charStream()?.readText()
                        val errorMessage = json?.let { extractMessage(it) }
                        errorMessage?.let { callback.onError(it) }
                    }
                }

            } catch (ex: Exception) {
                callback.onError("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Builds a fresh service proxy from authClient on each call, so requests carry the token
     * captured when this object was first accessed.
     */
    fun getAuthService() = authClient.create(CcAuthApiService::class.java)
    /**
     * Reads the lateinit client directly, so calling this before initClients throws instead of
     * returning a service.
     */
    fun getLoginTokenAuthService() = loginTokenAuthApiClient.create(CcAuthApiService::class.java)
}
