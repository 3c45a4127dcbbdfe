/*
 * Validates a 3D transaction by passing a typed request to the repository and returning the
 * ApiResult it produces, unchanged.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassValidateTransaction3DRequestDto
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassValidateTransaction3dUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params must be a MasterPassValidateTransaction3DRequestDto; a null or any other type throws
     * at the cast before validateTransaction3D is reached.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.validateTransaction3D(
        params as MasterPassValidateTransaction3DRequestDto, loadingFlow, showLoading
    )

}
