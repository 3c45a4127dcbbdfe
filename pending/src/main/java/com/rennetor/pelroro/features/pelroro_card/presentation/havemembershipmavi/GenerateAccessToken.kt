/*
 * Requests an access token with the given DTO and records the response in page state. The use case
 * runs in uiModelScope with showLoading on, and whichever result comes back is wrapped as a
 * GenerateAccessTokenApiState Error or Success next to the GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED
 * event.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi

import com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun HaveMembershipMaviViewModel.generateAccessToken(
    params: GenerateAccessTokenRequestDto
) {
    when (val result = generateAccessTokenUseCase(
        params = params,
        scope = uiModelScope,
        showLoading = true
    )) {
        is ApiFailure -> {
            // update applies the copy atomically and may rerun the lambda if the state changes at
            // the same time, so the lambda only builds a new state and has no side effects.
            _pageState.update {
                it.copy(
                    event = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        is ApiSuccess -> {
            _pageState.update {
                it.copy(
                    event = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                        data = result.data
                    )
                )
            }
        }
    }
}
