/*
 * Fetches the content served at the cms kartuslogin path. invoke builds the full URL from the base
 * URL in ClientPreferences plus a fixed path. It forwards that URL, the request DTO and the
 * loading settings to the repository and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetPelroroLoginContainerUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_PELRORO_LOGIN_CONTAINER = "/maviwebservices/v2/mavi/cms/kartuslogin"
    }
    /**
     * The operator modifier allows invocation as useCase(...). params must be a
     * GetPelroroLoginContainerRequestDto, or the cast throws ClassCastException.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The base URL is read on each call and joined without adding a separator, since the path
        // already begins with a slash.
        val url = preferences.getBaseUrl() + END_POINT_GET_PELRORO_LOGIN_CONTAINER

        return pelroroCardRepository.getPelroroLoginContainer(
            params as GetPelroroLoginContainerRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
