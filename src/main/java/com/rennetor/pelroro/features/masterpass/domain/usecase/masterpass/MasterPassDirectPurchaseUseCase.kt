/*
 * Runs a direct purchase by handing a typed request to the repository and returning its ApiResult;
 * it takes the same request model as MasterPassRegisterAndPurchaseUseCase.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterAndPurchaseRequestModel
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassDirectPurchaseUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassRegisterAndPurchaseRequestModel; null or another type throws at
     * the cast, so the repository call never starts.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.directPurchase(
        params as MasterPassRegisterAndPurchaseRequestModel, loadingFlow, showLoading
    )

}
