/*
 * Asks the access-token use case for a token built from the given request and records the outcome
 * in the view model's pageState, paired with the GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED event so
 * observers know which call just finished.
 */
package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun RegisterMailViewModel.requestAccessToken(requestDto: GenerateAccessTokenRequestDto) {
    // Both branches set the same event, so observers must read accessTokenState to tell success
    // from failure.
    when (val response = generateAccessTokenUseCase.invoke(requestDto, loadingState, true)) {
        is DomainSuccess -> {
            // update applies the copy against the current state, so fields other than the event
            // and token state keep their values.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    accessTokenState = GenerateAccessTokenApiState.Success(response.value as GenerateAccessTokenUiModel?)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    accessTokenState = GenerateAccessTokenApiState.Error(response.error)
                )
            }
        }
    }
}
