/*
 * Requests an access token through generateAccessTokenUseCase and writes the outcome into
 * pageStateFlow as a GenerateAccessTokenApiState. Both branches set
 * GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED, so observers can tell success from failure only by
 * generateAccessTokenApiState.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun HaveMembershipMaviViewModel.runGenerateAccessToken(requestBody: GenerateAccessTokenRequestDto) {
    val result = generateAccessTokenUseCase(
        requestBody,
        coroutineScope,
        true
    )
    // update reruns this lambda if another writer changes the state in between, so the lambda only
    // builds a copy and has no side effects.
    pageStateFlow.update {
        // A null data payload still gives Success(null), while data of any other type fails the
        // cast with a ClassCastException.
        when (result) {
            is DomainSuccess -> it.copy(
                pageState = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                    result.data as GenerateAccessTokenUiModel?
                )
            )

            is DomainFailure -> it.copy(
                pageState = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Error(result.error)
            )
        }
    }
}
