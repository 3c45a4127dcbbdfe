/*
 * Calls the access-token use case with the given request and folds its result into the view
 * model's pageState, so the screen reacts through one state stream. Success and failure both set
 * the GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED event; only generateAccessTokenApiState differs,
 * holding either the returned data or the error.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.solratro

import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun SolraTroViewModel.generateAccessTokenResponse(
    requestDto: GenerateAccessTokenRequestDto
){
    // Suspends until the use case returns; requestTag and showProgressBar are handed on unchanged.
    generateAccessTokenUseCase(
        data = requestDto,
        tag = requestTag,
        showProgressBar = true
    ).let {
        // update applies each copy to the current state atomically, so fields other than the event
        // and the API state keep their values.
        when (it) {
            is ApiSuccess -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                        it.data
                    )
                )
            }

            is ApiFailure -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Error(
                        error = it.error
                    )
                )
            }
        }
    }
}
