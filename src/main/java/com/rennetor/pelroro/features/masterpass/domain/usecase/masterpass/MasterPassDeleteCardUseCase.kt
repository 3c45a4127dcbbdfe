/*
 * Deletes a card by passing a typed request to the repository and returning the repository's
 * ApiResult unchanged.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassDeleteCardRequestDto
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassDeleteCardUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassDeleteCardRequestDto; a null or any other type makes the
     * unchecked cast throw before the repository is reached, and no ApiResult is returned.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.deleteCard(
        params as MasterPassDeleteCardRequestDto, loadingFlow, showLoading
    )

}
