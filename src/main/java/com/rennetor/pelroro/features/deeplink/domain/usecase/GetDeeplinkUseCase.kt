/*
 * Fetches a deeplink by passing the caller's request to DeeplinkRepository along with a full
 * endpoint url built from the stored base url.
 */
package com.rennetor.pelroro.features.deeplink.domain.usecase

import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import com.rennetor.pelroro.features.deeplink.domain.DeeplinkRepository
import flow.LoadingFlow
import result.DomainResult
import core.UseCase
import usecase.UseCaseParams
import app.di.ClientPreferences

class GetDeeplinkUseCase constructor(
    private val deeplinkRepository: DeeplinkRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): DomainResult<*> {
        return deeplinkRepository.getDeeplink(
            params as GetDeeplinkRequestDto,
            loadingFlow,
            showLoading,
            preferences.baseUrl + END_POINT_GET_DEEPLINK
        )
    }

    companion object {
        const val END_POINT_GET_DEEPLINK = "/maviwebservices/v2/mavi/getDeeplink"
    }
}
