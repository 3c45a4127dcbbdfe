package com.rennetor.pelroro.features.giftcard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Use case for fetching a user's gift cards.
 *
 * @property MY_GIFT_CARDS_URL Constant representing the endpoint for fetching user's gift cards.
 * @param giftCardRepository Repository used to perform gift card data operations.
 * @param preferences Provides access to base URL from app preferences.
 */
class GetMyGiftCardsUseCase(
    private val giftCardRepository: GiftCardRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        /**
         * Despite the name, this holds only a path. It becomes a full URL only after joining with
         * the base URL below.
         */
        const val MY_GIFT_CARDS_URL = "/maviwebservices/v2/mavi/users/"
    }

    /**
     * Invokes the use case to fetch the user's gift cards.
     *
     * @param params The [MyGiftCardsRequestDto] for fetching gift cards.
     * @param loadingFlow A flow to control loading indicators.
     * @param showLoading Whether to show a loading state.
     * @return ApiResult containing the gift cards or error.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Read on each invocation. The base URL should not end with "/", since this path already
        // starts with one.
        val baseUrl = preferences.getBaseUrl()
        // Passing anything other than a MyGiftCardsRequestDto, including null, makes this cast
        // throw.
        return giftCardRepository.getMyGiftCards(
            params as MyGiftCardsRequestDto,
            loadingFlow,
            showLoading,
            "$baseUrl$MY_GIFT_CARDS_URL"
        )
    }
}
