/*
 * Sends a card-creation request through createPelroroCardUseCase and stores the outcome in the
 * view model's pageState flow. Success and failure both emit CREATE_PELRORO_CARD_RECEIVED in a
 * single update, together with a LoginApiState, so observers see the event and its state at once.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.createPelroroCardJob(
    requestDto: CreatePelroroRequestBodyDto
) {
    // Unlike the other jobs here, this call passes false as the third argument. loadingState is
    // handed to the use case and is not set by this function.
    when (val result = (createPelroroCardUseCase(requestDto, loadingState, false))) {
        is DomainResult.DomainSuccess -> {
            // Both branches set the same event, so createPelroroCardApiState is what tells success
            // from error.
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                    createPelroroCardApiState = LoginApiState.Success(result.data as LoginUiModel?)
                )
            }
        }

        is DomainResult.DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.CREATE_PELRORO_CARD_RECEIVED,

                    createPelroroCardApiState = LoginApiState.Error(result.error)
                )
            }
        }
    }
}
