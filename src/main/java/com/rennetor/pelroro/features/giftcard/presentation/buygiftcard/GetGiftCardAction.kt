package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Suspends function to fetch gift card information from the ViewModel context.
 *
 * Updates the [pageState] with either a success or error state based on the use case result.
 */
suspend fun BuyGiftCardViewModel.getGiftCardAction() {

    // Null params are accepted because GetGiftCardUseCase never reads them. Loading is always
    // shown.
    val result = getGiftCardUseCase(null, loadingFlow, true)

    when (result) {
        is DomainSuccess -> {
            // The cast fails unless data is a GiftCardUiModel. update may rerun this lambda on
            // concurrent writes.
            pageState.update { currentVal ->
                currentVal.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED,
                    giftCardState = GiftCardApiState.Success(result.data as GiftCardUiModel)
                )
            }
        }

        is DomainError -> {
            // The event is identical to the success branch. Consumers distinguish outcomes via
            // giftCardState.
            pageState.update { currentVal ->
                currentVal.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED,
                    giftCardState = GiftCardApiState.Error(result.error)
                )
            }
        }
    }
}
