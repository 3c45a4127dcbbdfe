package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Runs the create-card request and publishes the outcome. Success and failure both set
 * CREATE_PELRORO_CARD_RECEIVED, so observers must read createPelroroCardApiState to tell them apart.
 * The result is stored as a LoginApiState.
 */
internal suspend fun HaveMembershipMaviViewModel.runCreatePelroroCard(createPelroroCardRequestBodyDto: CreatePelroroRequestBodyDto) {
    // This call runs outside update because update may rerun its lambda. Unlike the other requests
    // here, interactedWithButton is false.
    val result = createPelroroCardUseCase(
        createPelroroCardRequestBodyDto,
        coroutineScope,
        false,
    )
    pageStateFlow.update { pageState ->
        when (result) {
            is DomainSuccess -> pageState.copy(
                pageState = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                createPelroroCardApiState = LoginApiState.Success(
                    result.data as LoginUiModel?
                )
            )

            is DomainFailure -> pageState.copy(
                pageState = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                createPelroroCardApiState = LoginApiState.Error(result.error)
            )
        }
    }
}
