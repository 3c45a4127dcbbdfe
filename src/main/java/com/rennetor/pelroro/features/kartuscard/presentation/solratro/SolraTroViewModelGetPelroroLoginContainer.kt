/*
 * Fetches the login container and publishes the result to pageState, following the same
 * success-or-error pattern as the other SolraTroViewModel extensions alongside it. It takes no
 * input: the request is built inside, and the use case also receives loadingState and true. Both
 * branches set GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED, so consumers check
 * pelroroLoginContainerApiState to know which outcome occurred.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import com.rennetor.pelroro.features.kartuscard.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Fetches the login container with the fixed fields "FULL", storing the outcome in
 * pelroroLoginContainerApiState and showing a full-screen load meanwhile.
 */
internal suspend fun SolraTroViewModel.runGetPelroroLoginContainer() {
    // A new request object is built on every call, with no caller-supplied fields.
    val requestDto = GetPelroroLoginContainerRequestDto(
        fields = "FULL"
    )
    when (
        val getPelroroLoginContainerResult = getPelroroLoginContainerUseCase(requestDto, loadingState, true)
    ) {
        is DomainSuccess -> {
            // Only pageEvent and pelroroLoginContainerApiState change; a null value becomes
            // Success with a null uiModel, while a value of another type throws
            // ClassCastException.
            pageState.update { currentPageState ->
                currentPageState.copy(
                    pageEvent = PageEvent.GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED,
                    pelroroLoginContainerApiState = PelroroLoginContainerApiState.Success(
                        uiModel = getPelroroLoginContainerResult.value as PelroroLoginContainerUiModel?
                    )
                )
            }
        }

        is DomainError -> {
            // The failure's error is stored as is, replacing any earlier Success.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED,
                    pelroroLoginContainerApiState = PelroroLoginContainerApiState.Error(
                        getPelroroLoginContainerResult.error
                    )
                )
            }
        }
    }
}
