package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Suspends function to check the cart status from the ViewModel and update the state accordingly.
 *
 * This function builds a [CheckCartStatusRequestDto] using the current user's email and
 * calls the check cart status use case. Based on the result, it updates the [pageState] to
 * reflect success or error state for the check cart status operation.
 */
suspend fun BuyGiftCardViewModel.checkCartStatusAction() {
    val requestDto = CheckCartStatusRequestDto(
        userCart = "current",
        user = preferences.getUserEmail().toString()
    )

    // Always shows loading through loadingFlow.
    val result = checkCartStatusUseCase(requestDto, loadingFlow, true)
    when (result) {
        is DomainSuccess -> {
            // The cast throws if success data is not a CheckCartStatusUiModel. The update lambda
            // may run more than once under contention.
            pageState.update { currentVal ->
                currentVal.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusState = CheckCartStatusApiState.Success(result.data as CheckCartStatusUiModel)
                )
            }
        }

        is DomainError -> {
            // The same pageEvent as on success. checkCartStatusState carries the outcome.
            pageState.update { currentVal ->
                currentVal.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusState = CheckCartStatusApiState.Error(result.error)
                )
            }
        }
    }
}
