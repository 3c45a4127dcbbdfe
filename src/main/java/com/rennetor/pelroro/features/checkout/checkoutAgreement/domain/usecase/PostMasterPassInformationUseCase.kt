/*
 * Requests MasterPass information for a user: params are cast to MasterPassInformationRequestDto,
 * the user fills the path template, and the MasterPass repository's ApiResult is returned
 * unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassInformationRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class PostMasterPassInformationUseCase(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // A null or differently typed params throws here, before any request.
        val checkOutParams = params as MasterPassInformationRequestDto
        // Only {user} is replaced; for user u1 the path becomes
        // /maviwebservices/v2/mavi/users/u1/getMasterPassInfo.
        val url = (preferences.baseUrl + END_POINT_MASTER_PASS_INFORMATIN)
            .replace("{user}", checkOutParams.user)

        return masterPassRepositoryImpl.postMasterPassInformation(
            params, loadingFlow, showLoading, url
        )
    }

    companion object {
        const val END_POINT_MASTER_PASS_INFORMATIN = "/maviwebservices/v2/mavi/users/{user}/getMasterPassInfo"
    }
}
