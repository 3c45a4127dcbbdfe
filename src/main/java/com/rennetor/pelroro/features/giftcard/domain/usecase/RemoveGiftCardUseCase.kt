package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case responsible for removing a gift card.
 *
 * @property END_POINT_REMOVE_GIFT_CARD Endpoint path constant for removing gift cards.
 * @property giftCardRepository Repository used for gift card related operations.
 * @property preferences Provides client preferences including base URL.
 */
class RemoveGiftCardUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    private companion object {
        /**
         * The value ends at "users/" and is identical to the add, delete, use and list paths. The
         * companion is private, so it cannot be referenced from outside.
         */
        const val END_POINT_REMOVE_GIFT_CARD = "/maviwebservices/v2/mavi/users/"
    }

    /**
     * Invokes the use case to remove a gift card using given parameters.
     *
     * @param params The [RemoveGiftCardRequestDto] DTO representing the gift card removal request.
     * @param loadingFlow A flow used for loading state.
     * @param showLoading A flag to indicate whether loading should be shown.
     * @return An [ApiResult] containing the result of the remove gift card operation.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Fetched on every call. The result is joined to the path with no check for a duplicate
        // slash.
        val baseUrl = preferences.getBaseUrl()

        // params must be a RemoveGiftCardRequestDto. A null or mismatched type throws here rather
        // than reaching the repository.
        return giftCardRepository.removeGiftCard(
            params as RemoveGiftCardRequestDto,
            loadingFlow,
            showLoading,
            "$baseUrl$END_POINT_REMOVE_GIFT_CARD"
        )
    }
}
