/*
 * Posts a MasterPass3dsLinkRequestDto through the MasterPass repository to a fixed checkout path
 * and returns the repository's ApiResult; loadingFlow and showLoading are passed through
 * untouched.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPass3dsLinkRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class PostMasterPass3dsLinkUseCase(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // The path has no placeholders, so the URL is baseUrl plus the constant; params must be a
        // MasterPass3dsLinkRequestDto, since a null or other type throws at the cast.
        val url = preferences.baseUrl + END_POINT_MASTER_PASS_3_DS_LINK

        return masterPassRepositoryImpl.postMasterPass3dsLink(
            params as MasterPass3dsLinkRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_MASTER_PASS_3_DS_LINK = "/maviwebservices/v2/mavi/checkout/masterpass-init-3ds"
    }
}
