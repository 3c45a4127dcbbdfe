package app.profile

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.NeighborhoodsResponse
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.data.dto.request.UpdatePasswordRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.UpdateQrRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.data.dto.response.EmailVerificationResponse
import com.rennetor.pelroro.features.profile.data.dto.response.LogoutResponse
import com.rennetor.pelroro.features.profile.data.dto.response.address.CreateUserAddressResponse
import com.rennetor.pelroro.features.profile.data.dto.response.address.GetAddressProvincesResponse
import com.rennetor.pelroro.features.profile.data.dto.response.address.GetEntityNameByTaxNumberResponse
import com.rennetor.pelroro.features.profile.data.dto.response.address.GetUserAddressesResponse
import com.rennetor.pelroro.features.profile.data.dto.response.address.UpdateUserAddressResponse
import com.rennetor.pelroro.features.profile.data.dto.response.agreement.GetRegisterAgreementsDtoModel
import com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount.DeleteAccountDto
import com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount.DeletePelroroAccountResponse
import com.rennetor.pelroro.features.profile.data.dto.response.getcustomer.CustomerDto
import com.rennetor.pelroro.features.profile.data.dto.response.getcustomer.GetCustomerResponse
import com.rennetor.pelroro.features.profile.data.dto.response.otp.SendOtpDto
import com.rennetor.pelroro.features.profile.data.dto.response.otp.ValidateOtpDto
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.UpdatePasswordResponse
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.UpdateTwoFactorVerificationResponse
import com.rennetor.pelroro.features.profile.data.dto.response.profilesettings.ProfileSettingsResponseDto
import com.rennetor.pelroro.features.profile.data.dto.response.updateqr.UpdateQrResponse
import com.rennetor.pelroro.features.register.data.dto.response.RegisterUserDto
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Url as y_2

/**
 * Every method receives its full address through url.
 */
interface ProfileApi {
    @f_2
    suspend fun getUserAddresses(@y_2 url: String): r0_2<GetUserAddressesResponse>

    /**
     * Fields with null values are allowed in the map.
     */
    @e_2
    @o_2
    suspend fun logout(
        @y_2 url: String,
        @d_2 fields: Map<String, @JvmSuppressWildcards String?>,
    ): r0_2<LogoutResponse>

    @o_2
    suspend fun validateOtp(
        @y_2 url: String,
        @a_2 validateOtpRequestDtoBody: ValidateOtpRequestDtoBody,
    ): r0_2<ValidateOtpDto>

    /**
     * This shares its response type with getEmailVerification. The two differ only in their
     * annotation.
     */
    @o_2
    suspend fun sendEmailVerification(
        @y_2 url: String,
    ): r0_2<EmailVerificationResponse>

    /**
     * This takes the same request as getCustomer but returns a different model.
     */
    @o_2
    suspend fun getCustomerDetails(
        @y_2 url: String,
        @a_2 getCustomerRequestDto: GetCustomerRequestDto,
    ): r0_2<CustomerDto>

    @p_2
    suspend fun updateTwoFactorVerification(
        @y_2 url: String,
    ): r0_2<UpdateTwoFactorVerificationResponse>

    @o_2
    suspend fun getCustomer(
        @y_2 url: String,
        @a_2 getCustomerRequestDto: GetCustomerRequestDto,
    ): r0_2<GetCustomerResponse>

    @f_2
    suspend fun getEmailVerification(
        @y_2 url: String,
    ): r0_2<EmailVerificationResponse>

    @o_2
    suspend fun createUserAddress(
        @y_2 url: String,
        @a_2 createUserAddressRequestDto: CreateUserAddressRequestDto,
    ): r0_2<CreateUserAddressResponse>

    @f_2
    suspend fun getRegisterAgreements(
        @y_2 url: String,
    ): r0_2<GetRegisterAgreementsDtoModel>

    /**
     * url is the only argument, so the tax number must be carried inside it.
     */
    @o_2
    suspend fun getEntityNameByTaxNumber(
        @y_2 url: String,
    ): r0_2<GetEntityNameByTaxNumberResponse>

    @o_2
    suspend fun sendOtp(
        @y_2 url: String,
        @a_2 sendOtpRequestDtoBody: SendOtpRequestDtoBody,
    ): r0_2<SendOtpDto>

    @f_2
    suspend fun getAddressProvinces(
        @y_2 url: String,
    ): r0_2<GetAddressProvincesResponse>

    /**
     * Returns Unit: no response body is turned into a model.
     */
    @b_2
    suspend fun deleteSession(
        @y_2 url: String,
    ): r0_2<Unit>

    /**
     * An update sends the same body type as createUserAddress.
     */
    @p_2
    suspend fun updateUserAddress(
        @y_2 url: String,
        @a_2 updateUserAddressRequestDto: CreateUserAddressRequestDto,
    ): r0_2<UpdateUserAddressResponse>

    /**
     * Unlike deleteAccount, this sends a request body.
     */
    @o_2
    suspend fun deletePelroroAccount(
        @y_2 url: String,
        @a_2 deletePelroroAccountRequestDto: DeletePelroroAccountRequestDto,
    ): r0_2<DeletePelroroAccountResponse>

    @f_2
    suspend fun getNeighborhoods(
        @y_2 url: String,
    ): r0_2<NeighborhoodsResponse>

    /**
     * url is the only argument. Compare deletePelroroAccount, which also sends a body.
     */
    @o_2
    suspend fun deleteAccount(
        @y_2 url: String,
    ): r0_2<DeleteAccountDto>

    @f_2
    suspend fun getRegisterUser(
        @y_2 url: String,
    ): r0_2<RegisterUserDto>

    @f_2
    suspend fun getDistricts(
        @y_2 url: String,
    ): r0_2<DistrictsResponse>

    @o_2
    suspend fun updateQr(
        @y_2 url: String,
        @a_2 updateQrRequestDto: UpdateQrRequestDto,
    ): r0_2<UpdateQrResponse>

    @f_2
    suspend fun getProfileSettings(
        @y_2 url: String,
    ): r0_2<ProfileSettingsResponseDto>

    @o_2
    suspend fun updatePassword(
        @y_2 url: String,
        @a_2 updatePasswordRequestDto: UpdatePasswordRequestDto,
    ): r0_2<UpdatePasswordResponse>
}
