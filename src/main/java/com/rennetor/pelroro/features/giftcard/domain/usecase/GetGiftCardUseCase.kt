package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case for retrieving gift card information.
 *
 * @property END_POINT_GET_GIFT_CARD Endpoint path used for retrieving gift card details.
 * @property giftCardRepository Repository responsible for gift card operations.
 * @property preferences Used to obtain the base URL from client preferences.
 */
class GetGiftCardUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        /**
         * Unlike the "users/" paths, this is a complete path with no trailing slash. It is
         * appended directly to the base URL.
         */
        const val END_POINT_GET_GIFT_CARD = "/maviwebservices/v2/mavi/products/gift-details"
    }

    /**
     * Invokes the use case to fetch gift card data.
     *
     * @param params Not used.
     * @param loadingFlow Loading state flow for showing progress.
     * @param showLoading Whether to display the loading indicator.
     * @return ApiResult from the repository operation.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val baseUrl = preferences.getBaseUrl()
        // params is never read or cast, so callers may pass null. The repository gets only loading
        // state and the URL.
        return giftCardRepository.getGiftCard(
            loadingFlow,
            showLoading,
            "$baseUrl$END_POINT_GET_GIFT_CARD"
        )
    }
}
