package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case responsible for using a gift card.
 *
 * @property END_POINT_USE_GIFT_CARD Endpoint path constant for using a gift card.
 * @property giftCardRepository Repository used for gift card operations.
 * @property preferences Provides app-level preferences such as base URL.
 */
class UseGiftCardUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    private companion object {
        /**
         * Shares the "users/" path with the other per-user gift card use cases. Private, so other
         * classes cannot reuse this constant.
         */
        const val END_POINT_USE_GIFT_CARD = "/maviwebservices/v2/mavi/users/"
    }

    /**
     * Invokes the use case to use a gift card with the provided parameters.
     *
     * @param params The [UseGiftCardRequestDto] passed as [UseCaseParams].
     * @param loadingFlow A flow to observe loading state.
     * @param showLoading Whether the UI should display a loading indicator.
     * @return An [ApiResult] representing the result of the API operation.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Read per call, so the current base URL is always used. A trailing "/" on it would
        // produce "//".
        val baseUrl = preferences.getBaseUrl()
        // The unchecked cast throws for null or any params type other than UseGiftCardRequestDto.
        return giftCardRepository.useGiftCard(
            params as UseGiftCardRequestDto,
            loadingFlow,
            showLoading,
            "$baseUrl$END_POINT_USE_GIFT_CARD"
        )
    }
}
