/*
 * Loads the login container content by casting the params to its request type and building the
 * full URL from the configured base URL and a fixed path. The repository receives the request, the
 * loading flow and flag, and that URL, and its result is returned as is.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class GetPelroroLoginContainerUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {
    override suspend fun invoke(params: RequestParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // params must be a GetPelroroLoginContainerRequestDto; a null or any other type throws
        // here.
        val request = params as GetPelroroLoginContainerRequestDto
        // No request field is placed in the URL; the path is constant and begins with the slash
        // that separates it from baseUrl.
        val endPoint = "${preferences.baseUrl}${END_POINT_GET_PELRORO_LOGIN_CONTAINER}"
        return pelroroCardRepository.getPelroroLoginContainer(request, loadingFlow, showLoading,endPoint)
    }

    companion object {
        const val END_POINT_GET_PELRORO_LOGIN_CONTAINER = "/storewebservices/v2/store/cms/kartuslogin"
    }
}
