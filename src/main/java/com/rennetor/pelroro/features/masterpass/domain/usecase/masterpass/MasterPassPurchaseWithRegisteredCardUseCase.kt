/*
 * Pays with a registered card by passing a typed request to the repository and returning the
 * ApiResult it produces, without changing it.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MPPurchaseRegisteredCardRequestModel
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassPurchaseWithRegisteredCardUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be an MPPurchaseRegisteredCardRequestModel; a null or any other type makes the
     * cast throw before purchaseWithRegisteredCard runs.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.purchaseWithRegisteredCard(
        params as MPPurchaseRegisteredCardRequestModel, loadingFlow, showLoading
    )

}
