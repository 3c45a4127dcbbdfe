/*
 * Registers a card by handing a typed request to the repository and returning its ApiResult
 * unchanged.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassRegisterCardUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassRegisterCardRequestModel; null or another type throws at the cast
     * before registerCard is called.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.registerCard(
        params as MasterPassRegisterCardRequestModel, loadingFlow, showLoading
    )
}
