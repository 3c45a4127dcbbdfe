/*
 * Declares Retrofit suspend calls that post form-encoded fields to a caller-supplied URL and parse
 * a refresh-token response, plus a GET that returns the raw body as a string. Each method takes
 * its full URL at call time, so no path is fixed here.
 */
package data.api

import com.rennetor.pelroro.features.splash.data.dto.response.GenerateRefreshTokenResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RefreshTokenApi {

    @Headers("No-Auth: true")
    @FormUrlEncoded
    @POST
    suspend fun generateRefreshToken(
        @Url url: String,
        @FieldMap body: Map<String, String>
    ): Response<GenerateRefreshTokenResponse>

    @GET
    suspend fun fetchRaw(
        @Url url: String
    ): Response<String>

    @Headers("No-Auth: true")
    @FormUrlEncoded
    @POST
    suspend fun generateRefreshTokenV2(
        @Url url: String,
        @FieldMap body: Map<String, String>
    ): Response<GenerateRefreshTokenResponse>

    /**
     * Sends the one-time code in an otpPassword header alongside the form fields, and Retrofit
     * leaves the header out when the code is null.
     */
    @Headers("No-Auth: true")
    @FormUrlEncoded
    @POST
    suspend fun generateRefreshTokenWithOtp(
        @Url url: String,
        @FieldMap body: Map<String, String>,
        @Header("otpPassword") twoFactorOTP : String?
    ): Response<GenerateRefreshTokenResponse>
}
