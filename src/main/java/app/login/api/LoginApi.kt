/*
 * Retrofit suspend calls for the login flow; each takes its whole URL via @Url and returns the raw
 * Response, so the caller checks status and body.
 */
package app.login.api

import com.rennetor.pelroro.features.login.data.dto.response.IsUserExistsResponse
import com.rennetor.pelroro.features.login.data.dto.response.LoginResponse
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.ResendTwoFactorOTPResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApi {
    /**
     * Only this call sends the static No-Auth header.
     */
    @GET
    @Headers("No-Auth: true")
    suspend fun checkUserExists(@Url url: String): Response<IsUserExistsResponse>

    @POST
    suspend fun login(@Url url: String): Response<LoginResponse>

    @POST
    suspend fun resendTwoFactorOtp(@Url url: String): Response<ResendTwoFactorOTPResponse>
}
