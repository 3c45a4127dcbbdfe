/*
 * Fetches the user's cards through the repository and returns its ApiResult unchanged; no params
 * are read.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassGetUserCardsUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params may be null since it is ignored; loadingFlow and showLoading are forwarded unchanged
     * to getUserCards.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.getUserCards(loadingFlow, showLoading)

}
