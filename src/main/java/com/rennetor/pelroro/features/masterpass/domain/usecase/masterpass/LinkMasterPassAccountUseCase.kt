/*
 * Forwards an account-linking request to the repository and returns its ApiResult as is, without
 * reading any params.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class LinkMasterPassAccountUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * Callers may pass null params because they are never read; loadingFlow and showLoading are
     * handed through to the repository unchanged.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.linkMasterPassAccount(loadingFlow, showLoading)

}
