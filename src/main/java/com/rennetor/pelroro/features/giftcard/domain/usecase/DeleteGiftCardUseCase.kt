package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.DeleteGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case responsible for deleting a gift card.
 *
 * @property END_POINT_DELETE_GIFT_CARD Endpoint path constant for deleting gift cards.
 * @property giftCardRepository Repository for handling gift card operations.
 * @property preferences Provides access to the base URL.
 */
class DeleteGiftCardUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    private companion object {
        /**
         * Same string as the other "users/" endpoints, so only the repository method distinguishes
         * a delete from them.
         */
        const val END_POINT_DELETE_GIFT_CARD = "/maviwebservices/v2/mavi/users/"
    }

    /**
     * Invokes the use case to delete a gift card.
     *
     * @param params The [DeleteGiftCardRequestDto] describing the gift card to delete.
     * @param loadingFlow Flow for signaling loading state.
     * @param showLoading Whether to show the loading indicator.
     * @return An [ApiResult] representing the result of the deletion operation.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Fetched per call rather than cached, so base URL changes take effect immediately. No
        // separator handling is done when joining.
        val baseUrl = preferences.getBaseUrl()
        // Null or non-DeleteGiftCardRequestDto params make this cast throw, and no request is
        // sent.
        return giftCardRepository.deleteGiftCard(
            params as DeleteGiftCardRequestDto,
            loadingFlow,
            showLoading,
            "$baseUrl$END_POINT_DELETE_GIFT_CARD"
        )
    }
}
