package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Requests an access token and records the outcome in generateAccessTokenApiState. The page event
 * is the same for success and failure.
 */
suspend fun HaveMembershipMaviViewModel.generateAccessToken(requestBody: GenerateAccessTokenRequestDto) {
    val result = generateAccessTokenUseCase(
        requestBody = requestBody,
        coroutineScope = coroutineScope,
        interactedWithButton = true
    )
    // The use case has already returned by this point, so a retried update lambda only rebuilds
    // the copy and never repeats the token request.
    pageStateFlow.update {
        when (result) {
            is DomainSuccess -> it.copy(
                pageState = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                    generateAccessTokenUiModel = result.successValue
                )
            )

            is DomainFailure -> it.copy(
                pageState = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Error(exception = result.errorException)
            )
        }
    }
}
