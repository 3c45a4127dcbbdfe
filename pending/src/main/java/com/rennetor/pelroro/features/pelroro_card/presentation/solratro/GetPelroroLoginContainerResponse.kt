/*
 * Fetches the login container for the SolraTro screen and publishes the result into the view
 * model's page state. The use case call suspends, tagged with requestTag and showing a progress
 * bar. Its DomainResult is then mapped to a PelroroLoginContainerApiState, and an observer of
 * pageState reacts to the event set alongside it.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.solratro

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroLoginContainerApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Call this from a coroutine. pageState.update applies the copy atomically and reruns the lambda
 * if another update lands first, so fields other than event and the container state are kept from
 * the latest state.
 */
internal suspend fun SolraTroViewModel.getPelroroLoginContainerResponse(){
    // Always requests the "FULL" container; this function takes no caller input.
    getPelroroLoginContainerUseCase(
        data = GetPelroroLoginContainerRequestDto("FULL"),
        tag = requestTag,
        showProgressBar = true
    ).let {
        // As with the token response, both outcomes share one event, and
        // pelroroLoginContainerApiState holds either the data or the error.
        when (it) {
            is ApiSuccess -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED,
                    pelroroLoginContainerApiState = PelroroLoginContainerApiState.Success(
                        it.data
                    )
                )
            }

            is ApiFailure -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED,
                    pelroroLoginContainerApiState = PelroroLoginContainerApiState.Error(
                        error = it.error
                    )
                )
            }
        }
    }
}
