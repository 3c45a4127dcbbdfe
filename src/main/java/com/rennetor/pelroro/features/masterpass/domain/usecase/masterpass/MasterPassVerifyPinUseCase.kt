/*
 * Verifies a PIN by passing a typed request to the repository and returning its ApiResult
 * unchanged.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassVerifyPinUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassVerifyPinRequestDto; null or another type throws at the cast, so
     * verifyPin never runs.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.verifyPin(
        params as MasterPassVerifyPinRequestDto, loadingFlow, showLoading
    )

}
