/*
 * Registers a card and purchases in one repository call, returning its ApiResult; it shares its
 * request model with MasterPassDirectPurchaseUseCase but calls registerAndPurchase.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterAndPurchaseRequestModel
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassRegisterAndPurchaseUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassRegisterAndPurchaseRequestModel; null or another type throws at
     * the cast, so nothing reaches the repository.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.registerAndPurchase(
        params as MasterPassRegisterAndPurchaseRequestModel, loadingFlow, showLoading
    )

}
