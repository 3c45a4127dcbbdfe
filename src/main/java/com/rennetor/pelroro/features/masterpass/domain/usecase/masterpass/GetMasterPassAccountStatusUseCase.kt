/*
 * Forwards an account-status request to the repository and returns its ApiResult unchanged; params
 * are ignored, so the result depends only on the repository.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetMasterPassAccountStatusUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * loadingFlow may be null and passes straight through together with showLoading; the
     * repository decides how loading is shown.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.getMasterPassAccountStatus(loadingFlow, showLoading)
}
