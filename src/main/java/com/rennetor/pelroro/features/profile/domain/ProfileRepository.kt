/*
 * Declares the profile feature's remote operations as suspend functions, each returning an
 * ApiResult that callers must unpack themselves. Every method takes a caller-supplied endpoint
 * URL, a LoadingFlow and a showLoading flag, so the address and loading behaviour are chosen per
 * call rather than fixed here. Operations that need a body take a request DTO or a use case's
 * nested Params, and the rest take only the URL. The interface itself imposes no order of calls,
 * such as sending an OTP before validating it.
 */
package com.rennetor.pelroro.features.profile.domain

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.LogoutRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.UpdateQrRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase
import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto

import core.ApiResult

import flow.LoadingFlow

interface ProfileRepository {
    suspend fun getRegisterAgreements(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun postEmailVerification(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getProfileSettingNodes(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getUpdateQr(
        url: String,
        params: UpdateQrRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Has exactly the same parameters as getCustomer, so only the method name and the url a caller
     * passes tell the two apart.
     */
    suspend fun getCustomerOld(
        url: String,
        params: GetCustomerRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getCustomer(
        url: String,
        params: GetCustomerRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getCanRequestEmailVerification(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Takes no request body, unlike deletePelroroAccount, which sends a
     * DeletePelroroAccountRequestDto.
     */
    suspend fun deleteAccount(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun deletePelroroAccount(
        url: String,
        params: DeletePelroroAccountRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun sendOtp(
        url: String,
        params: SendOtpRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun validateOtp(
        url: String,
        params: ValidateOtpRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Reuses CreateUserAddressRequestDto, the same body type that createUserAddress takes.
     */
    suspend fun updateUserAddress(
        url: String,
        createUserAddressRequestDto: CreateUserAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun createUserAddress(
        url: String,
        createUserAddressRequestDto: CreateUserAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun deleteUserAddress(
        url: String,
        deleteUserAddressRequestDto: DeleteUserAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Takes the use case's own Params type, so that use case and this repository share one request
     * shape.
     */
    suspend fun updateTwoFactorVerification(
        url: String,
        params: UpdateTwoFactorVerificationUseCase.Params,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Like updateTwoFactorVerification, this takes the Params class nested in its use case instead
     * of a request DTO.
     */
    suspend fun updatePassword(
        url: String,
        params: UpdatePasswordUseCase.Params,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getUserAddresses(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun logout(
        url: String, logoutRequest: LogoutRequestDto, loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getAddressProvinces(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * The body type comes from the fastdelivery feature's request DTOs, not from the profile
     * package.
     */
    suspend fun getAddressDistricts(
        url: String,
        districtsRequestDto: DistrictsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * There is no params argument, so a tax number can only reach the request through the url.
     */
    suspend fun getEntityTitleByTaxNumber(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Unlike getAddressDistricts, this takes no request body, so any selection it depends on has
     * to be carried in the url.
     */
    suspend fun getAddressNeighborhoods(
        url: String,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * The URL is the last argument here and has its own name, unlike every other method, so named
     * arguments guard against passing the values in the wrong order.
     */
    suspend fun getUserInformation(
        params: GetUserInformationRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        userInformationUrl: String,
    ): ApiResult

}
