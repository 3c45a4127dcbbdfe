package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Fetches Instagram posts. On failure an empty model is published, as for the orders, so the home
 * list does not wait for posts that will not come, and the error goes to the page state.
 */
internal suspend fun HomePageViewModel.loadMelsaZo() {
    val dto = GetMelsaZoRequestDto()
    when (val result = allMelsaZoUseCase(dto, loadingFlow, true)) {
        is DomainSuccess -> melsaZoStateFlow.value = result.data as MelsaZoUiModel?
        is DomainError -> {
            melsaZoStateFlow.value = MelsaZoUiModel()
            pageStateFlow.update {
                it.copy(
                    PageEvent.HOME_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                    melsaZoState = MelsaZoApiState.Error(result.error),
                )
            }
        }
    }
}
