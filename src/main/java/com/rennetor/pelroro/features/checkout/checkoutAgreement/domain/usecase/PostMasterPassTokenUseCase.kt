/*
 * Posts a MasterPassTokenRequestDto through the MasterPass repository to a fixed checkout path and
 * returns its ApiResult; the loading arguments are forwarded as given.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassTokenRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class PostMasterPassTokenUseCase(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // No placeholders here, so the URL is baseUrl plus the constant; a null or
        // non-MasterPassTokenRequestDto params throws at the cast.
        val url = preferences.baseUrl + END_POINT_MASTER_PASS_TOKEN

        return masterPassRepositoryImpl.postMasterPassToken(
            params as MasterPassTokenRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_MASTER_PASS_TOKEN = "/maviwebservices/v2/mavi/checkout/masterpass-token"
    }
}
