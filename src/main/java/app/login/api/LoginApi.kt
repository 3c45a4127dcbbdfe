package app.login.api

import com.rennetor.pelroro.features.login.data.dto.response.IsUserExistsResponse
import com.rennetor.pelroro.features.login.data.dto.response.LoginResponse
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.ResendTwoFactorOTPResponse
import retrofit2.Response as r0_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

interface LoginApi {
    /**
     * Only this call sends the No-Auth: true header. The login and OTP resend calls do not send
     * it.
     */
    @f_2
    @k("No-Auth: true")
    suspend fun checkUserExists(@y_2 url: String): r0_2<IsUserExistsResponse>

    @o_2
    suspend fun login(@y_2 url: String): r0_2<LoginResponse>

    @o_2
    suspend fun resendTwoFactorOtp(@y_2 url: String): r0_2<ResendTwoFactorOTPResponse>
}
