/*
 * Builds the MasterPass information endpoint from the configured base URL plus a fixed path, then
 * passes the caller's request, loading flow and showLoading flag to the repository and returns the
 * ApiResult it produces.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi

import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetMasterPassInformationUseCase(
    private val masterPassRepository: MasterPassRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // The path has no trailing slash, so the URL is exactly baseUrl followed by that path.
        val endPoint = "${preferences.baseUrl}${END_POINT_GET_MASTER_PASS_INFORMATION_URL}"
        // Passing null params or a different UseCaseParams type makes the cast throw before any
        // request is made.
        return masterPassRepository.getMasterPassInformation(
            params as GetMasterPassInformationRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }

    private companion object {
        const val END_POINT_GET_MASTER_PASS_INFORMATION_URL = "/maviwebservices/v2/mavi/users"
    }
}
