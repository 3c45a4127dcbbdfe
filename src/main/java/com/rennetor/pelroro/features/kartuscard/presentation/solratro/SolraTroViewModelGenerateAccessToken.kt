/*
 * Requests an access token through generateAccessTokenUseCase, passing loadingState and true, then
 * writes the outcome into pageState. Success and failure both raise
 * GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED, so observers must branch on generateAccessTokenApiState
 * to tell them apart.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun SolraTroViewModel.runGenerateAccessToken(
    requestDto: GenerateAccessTokenRequestDto
) {

    when (
        val generateAccessTokenResult = generateAccessTokenUseCase(requestDto, loadingState, true)
    ) {
        is DomainSuccess -> {
            // update reruns the lambda until its compare-and-set wins, so copy keeps any fields
            // changed concurrently; the nullable cast lets a null value through as Success(null)
            // but throws ClassCastException on a value of another type.
            pageState.update { currentPageState ->
                currentPageState.copy(
                    pageEvent = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                        uiModel = generateAccessTokenResult.value as GenerateAccessTokenUiModel?
                    )
                )
            }
        }

        is DomainError -> {
            // The domain error is wrapped unchanged in Error, and the previous token state is
            // replaced.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Error(
                        generateAccessTokenResult.error
                    )
                )
            }
        }
    }
}
