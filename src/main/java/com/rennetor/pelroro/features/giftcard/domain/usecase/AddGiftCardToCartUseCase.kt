package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case for adding a gift card to the cart.
 *
 * @property END_POINT_ADD_GIFT_CARD_TO_CART Endpoint path used for adding a gift card to the cart.
 * @property giftCardRepository Repository responsible for gift card data operations.
 * @property preferences Used for accessing the base URL.
 */
class AddGiftCardToCartUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        /**
         * The path stops at "users/" and nothing is appended after it here, so the URL handed to
         * the repository ends with that slash.
         */
        const val END_POINT_ADD_GIFT_CARD_TO_CART = "/maviwebservices/v2/mavi/users/"
    }

    /**
     * Invokes the use case to add a gift card to the cart.
     *
     * @param params The [AddGiftCardToCartRequestDto] for the gift card.
     * @param loadingFlow Loading state flow for UI progress.
     * @param showLoading Whether to show the loading indicator.
     * @return ApiResult from the repository operation.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Read on every call, so a changed base URL applies to the next request. Plain
        // concatenation means a base URL ending in "/" yields "//".
        val baseUrl = preferences.getBaseUrl()
        // params must be an AddGiftCardToCartRequestDto. Null or any other type makes the cast
        // throw before the repository is reached.
        return giftCardRepository.addGiftCardToCart(
            params as AddGiftCardToCartRequestDto,
            loadingFlow,
            showLoading,
            "$baseUrl$END_POINT_ADD_GIFT_CARD_TO_CART"
        )
    }
}
