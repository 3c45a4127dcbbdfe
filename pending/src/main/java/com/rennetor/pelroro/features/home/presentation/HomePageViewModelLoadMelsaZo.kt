package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Fetches Instagram posts. An error leaves melsaZoStateFlow unchanged and is reported
 * through the page state.
 */
private suspend fun HomePageViewModel.loadMelsaZo() {
    val dto = GetMelsaZoRequestDto()
    when (val result = allMelsaZoUseCase(dto, loadingFlow, true)) {
        is DomainSuccess -> melsaZoStateFlow.value = result.data
        is DomainError -> pageStateFlow.update {
            it.copy(
                PageEvent.HOME_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                melsaZoState = MelsaZoApiState.Error(result.error),
            )
        }
    }
}
