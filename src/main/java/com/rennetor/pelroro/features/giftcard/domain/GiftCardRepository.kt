/*
 * Declares the suspending gift card operations: adding to cart, deleting, fetching, listing the
 * user's cards, removing and using. Every method takes its endpoint URL as an argument, along with
 * a LoadingFlow and a showLoading flag, and returns an ApiResult.
 */
package com.rennetor.pelroro.features.giftcard.domain

import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.DeleteGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import flow.LoadingFlow
import core.ApiResult

/**
 * The interface holds no endpoints, so callers must pass the URL on every call.
 */
interface GiftCardRepository {
    suspend fun addGiftCardToCart(
        params: AddGiftCardToCartRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        addGiftCardToCartUrl: String
    ): ApiResult

    suspend fun deleteGiftCard(
        params: DeleteGiftCardRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        deleteGiftCardUrl: String
    ): ApiResult

    /**
     * This is the only method here without a request DTO, so its only inputs are the loading
     * arguments and the URL.
     */
    suspend fun getGiftCard(
        loadingFlow: LoadingFlow, showLoading: Boolean, giftCardUrl: String
    ): ApiResult

    suspend fun getMyGiftCards(
        params: MyGiftCardsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        myGiftCardsUrl: String
    ): ApiResult

    suspend fun removeGiftCard(
        params: RemoveGiftCardRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        removeGiftCardUrl: String
    ): ApiResult

    suspend fun useGiftCard(
        useGiftCardRequestDto: UseGiftCardRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        useGiftCardUrl: String
    ): ApiResult
}
