package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Suspends function to add a gift card to the cart from the ViewModel context.
 *
 * @param requestDto The DTO containing information about the gift card to be added.
 *
 * Updates the [pageState] with a success or error state based on the result.
 */
suspend fun BuyGiftCardViewModel.addGiftCardToCartAction(requestDto: AddGiftCardToCartRequestDto) {
    // showLoading is always true here, so every add-to-cart call drives loadingFlow.
    val result = addGiftCardToCartUseCase(requestDto, loadingFlow, true)

    when (result) {
        is DomainSuccess -> {
            // update retries its lambda on concurrent changes, so the lambda must stay free of
            // side effects. A non-AddGiftCardToCartUiModel payload makes the cast throw.
            pageState.update { currentState ->
                currentState.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.ADD_GIFT_CARD_TO_CART_RESPONSE_RECEIVED,
                    addToCartState = AddGiftCardToCartApiState.Success(result.data as AddGiftCardToCartUiModel)
                )
            }
        }

        is DomainError -> {
            // Both branches emit the same pageEvent. Observers must read addToCartState to tell
            // success from error.
            pageState.update { currentState ->
                currentState.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.ADD_GIFT_CARD_TO_CART_RESPONSE_RECEIVED,
                    addToCartState = AddGiftCardToCartApiState.Error(result.error)
                )
            }
        }
    }
}
