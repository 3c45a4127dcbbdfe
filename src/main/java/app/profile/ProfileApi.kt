/*
 * Retrofit suspend endpoints for the profile area. They cover addresses with their provinces,
 * districts and neighborhoods, OTP sending and checking, and email verification. They also cover
 * customer lookups, two-factor and password settings, QR updates, sessions, logout and account
 * removal. No method declares a path: each takes its endpoint through @Url, so callers build every
 * URL. Each result is wrapped in retrofit2.Response, so an HTTP error status comes back as a value
 * to inspect rather than being thrown.
 */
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileApi {
    /**
     * Returns the raw Response; callers have to check isSuccessful before trusting body, which is
     * null on an error status.
     */
    @GET
    suspend fun getUserAddresses(@Url url: String): Response<GetUserAddressesResponse>

    /**
     * Fields with null values are not allowed in the map: Retrofit rejects them before sending.
     */
    @FormUrlEncoded
    @POST
    suspend fun logout(
        @Url url: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>,
    ): Response<LogoutResponse>

    @POST
    suspend fun validateOtp(
        @Url url: String,
        @Body validateOtpRequestDtoBody: ValidateOtpRequestDtoBody,
    ): Response<ValidateOtpDto>

    /**
     * POST with no body, so any email or customer detail must already be in the url.
     */
    @POST
    suspend fun sendEmailVerification(
        @Url url: String,
    ): Response<EmailVerificationResponse>

    /**
     * Sends the same request DTO as getCustomer but is decoded into CustomerDto instead of
     * GetCustomerResponse.
     */
    @POST
    suspend fun getCustomerDetails(
        @Url url: String,
        @Body getCustomerRequestDto: GetCustomerRequestDto,
    ): Response<CustomerDto>

    /**
     * PUT without a body; the requested two-factor state has to be carried by the url.
     */
    @PUT
    suspend fun updateTwoFactorVerification(
        @Url url: String,
    ): Response<UpdateTwoFactorVerificationResponse>

    @POST
    suspend fun getCustomer(
        @Url url: String,
        @Body getCustomerRequestDto: GetCustomerRequestDto,
    ): Response<GetCustomerResponse>

    /**
     * GET counterpart of sendEmailVerification, decoded into the same EmailVerificationResponse
     * type.
     */
    @GET
    suspend fun getEmailVerification(
        @Url url: String,
    ): Response<EmailVerificationResponse>

    @POST
    suspend fun createUserAddress(
        @Url url: String,
        @Body createUserAddressRequestDto: CreateUserAddressRequestDto,
    ): Response<CreateUserAddressResponse>

    @GET
    suspend fun getRegisterAgreements(
        @Url url: String,
    ): Response<GetRegisterAgreementsDtoModel>

    /**
     * POST without a body, so the tax number to look up must be part of the url.
     */
    @POST
    suspend fun getEntityNameByTaxNumber(
        @Url url: String,
    ): Response<GetEntityNameByTaxNumberResponse>

    @POST
    suspend fun sendOtp(
        @Url url: String,
        @Body sendOtpRequestDtoBody: SendOtpRequestDtoBody,
    ): Response<SendOtpDto>

    @GET
    suspend fun getAddressProvinces(
        @Url url: String,
    ): Response<GetAddressProvincesResponse>

    /**
     * With Response<Unit> the body is discarded, leaving only the status code and headers to
     * report the result.
     */
    @DELETE
    suspend fun deleteSession(
        @Url url: String,
    ): Response<Unit>

    /**
     * Reuses CreateUserAddressRequestDto, so an update sends the same body shape as
     * createUserAddress, only as a PUT.
     */
    @PUT
    suspend fun updateUserAddress(
        @Url url: String,
        @Body updateUserAddressRequestDto: CreateUserAddressRequestDto,
    ): Response<UpdateUserAddressResponse>

    /**
     * Sends a DeletePelroroAccountRequestDto body, unlike deleteAccount, which sends none.
     */
    @POST
    suspend fun deletePelroroAccount(
        @Url url: String,
        @Body deletePelroroAccountRequestDto: DeletePelroroAccountRequestDto,
    ): Response<DeletePelroroAccountResponse>

    /**
     * Decoded into the fast-delivery NeighborhoodsResponse type, the same module getDistricts
     * uses.
     */
    @GET
    suspend fun getNeighborhoods(
        @Url url: String,
    ): Response<NeighborhoodsResponse>

    /**
     * url is the only argument. Compare deletePelroroAccount, which also sends a body.
     */
    @POST
    suspend fun deleteAccount(
        @Url url: String,
    ): Response<DeleteAccountDto>

    /**
     * The response type comes from the register feature, not from the profile DTOs.
     */
    @GET
    suspend fun getRegisterUser(
        @Url url: String,
    ): Response<RegisterUserDto>

    @GET
    suspend fun getDistricts(
        @Url url: String,
    ): Response<DistrictsResponse>

    /**
     * Sends the QR data as a body and returns the update result.
     */
    @POST
    suspend fun updateQr(
        @Url url: String,
        @Body updateQrRequestDto: UpdateQrRequestDto,
    ): Response<UpdateQrResponse>

    @GET
    suspend fun getProfileSettings(
        @Url url: String,
    ): Response<ProfileSettingsResponseDto>

    /**
     * The password request travels in the body, not in the url.
     */
    @POST
    suspend fun updatePassword(
        @Url url: String,
        @Body updatePasswordRequestDto: UpdatePasswordRequestDto,
    ): Response<UpdatePasswordResponse>
}
