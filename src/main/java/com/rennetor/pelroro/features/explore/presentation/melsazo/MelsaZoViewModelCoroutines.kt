package com.rennetor.pelroro.features.explore.presentation.melsazo

import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun MelsaZoViewModel.getMelsaZo() {
    val dto = GetMelsaZoRequestDto()
    // Always sends a default request DTO.
    val result = getAllMelsaZoUseCase(dto, requestFlow, true)
    when (result) {
        is DomainSuccess -> {
            // data must be an MelsaZoUiModel or null; any other type makes the cast throw.
            mutableState.update { state ->
                state.copy(
                    melsaZoApiState = MelsaZoApiState.Success(
                        uiModel = result.data as MelsaZoUiModel?
                    ),
                    event = MelsaZoViewModel.PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED
                )
            }
        }

        is DomainError -> {
            // Success and Error both set the same event, so observers tell them apart only by
            // melsaZoApiState.
            mutableState.update { state ->
                state.copy(
                    melsaZoApiState = MelsaZoApiState.Error(
                        error = result.error
                    ),
                    event = MelsaZoViewModel.PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED
                )
            }
        }
    }
}
