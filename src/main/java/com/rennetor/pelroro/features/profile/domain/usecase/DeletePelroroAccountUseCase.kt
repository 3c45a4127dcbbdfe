/*
 * Sends an account-deletion request for the customer stored in preferences through the profile
 * repository and returns the repository's ApiResult. The URL is the preference base URL plus a
 * fixed path, and the loading flow and flag pass straight through.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import java.util.UUID

import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository

import flow.LoadingFlow

class DeletePelroroAccountUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    private companion object {
        const val END_POINT_DELETE_PELRORO_ACCOUNT = "/maviwebservices/v2/mavi/customer/veripark/deleteKartusCustomer"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val baseUrl = preferences.baseUrl
        // Plain concatenation: the path already starts with a slash, so a trailing slash on the
        // base URL would double it.
        val remoteBaseUrl = "$baseUrl$END_POINT_DELETE_PELRORO_ACCOUNT"
        val loginInformation = preferences.getCustomer()
        // With no stored customer the code becomes empty and the request is still sent.
        val customerCode = loginInformation?.customer?.customerCode ?: ""

        return profileRepository.deletePelroroAccount(
            url = remoteBaseUrl,
            params = DeletePelroroAccountRequestDto(
                requestId = UUID.randomUUID().toString(),
                channel = "3",
                customerCode = customerCode,
                otpCode = null
            ),
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )
    }
}
