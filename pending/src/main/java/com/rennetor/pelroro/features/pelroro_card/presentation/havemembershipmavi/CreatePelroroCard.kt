/*
 * Sends a Pelroro card creation request through the view model's use case and turns its outcome
 * into one page-state update. The use case runs in uiModelScope with showLoading off, and then the
 * failure or success branch copies the current state with the CREATE_PELRORO_CARD_RECEIVED event.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun HaveMembershipMaviViewModel.createPelroroCard(
    requestBody: CreatePelroroRequestBodyDto
) {
    // Both branches set the same event, so a collector can tell success from failure only by the
    // LoginApiState subtype written alongside it.
    when (val result = createPelroroCardUseCase(
        params = requestBody,
        scope = uiModelScope,
        showLoading = false
    )) {
        is ApiFailure -> {
            _pageState.update {
                it.copy(
                    event = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                    loginApiState = LoginApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        is ApiSuccess -> {
            _pageState.update {
                it.copy(
                    event = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                    loginApiState = LoginApiState.Success(
                        data = result.data
                    )
                )
            }
        }
    }
}
