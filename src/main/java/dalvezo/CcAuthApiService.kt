package dalvezo

import com.peldevex.cc.repo.api.request.CcOTPRequest
import com.peldevex.cc.repo.api.request.MobileNumLoginRequest
import com.peldevex.cc.repo.api.request.UsernameLoginRequest
import com.peldevex.common.repo.api.BaseResponse
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Login, token and logout calls. requestOtp, both logins and logout go to the cc-auth client
 * (authClient / ccLogoutAuthApiClient); saveToken and ccLogout to the token-auth client.
 * Both login requests share one path: their loginType tells them apart.
 */
interface CcAuthApiService {

    @POST("cc-auth/otp")
    suspend fun requestOtp(@Body request: CcOTPRequest): Response<BaseResponse<Any>>

    @POST("cc-auth/login")
    suspend fun loginWithMobileNum(@Body request: MobileNumLoginRequest): Response<BaseResponse<CcLoginResponse>>

    @POST("cc-auth/login")
    suspend fun loginWithUsername(@Body request: UsernameLoginRequest): Response<BaseResponse<CcLoginResponse>>

    @POST("cc-auth/logout")
    suspend fun logout(): Response<BaseResponse<Any>>

    @POST("token-auth/token")
    suspend fun saveToken(): Response<BaseResponse<Any>>

    @POST("token-auth/logout")
    suspend fun ccLogout(): Response<BaseResponse<Any>>
}
