package com.rennetor.pelroro.features.giftcard.data

import api.GiftCardService

/**
 * Each method hands its first argument to GiftCardService and returns the service's String as is;
 * nothing here catches errors, so service exceptions reach the caller.
 */
class GiftCardRepositoryImpl(private val apiClient: GiftCardService) {
    suspend fun addGiftCardToCart(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): String {
        return apiClient.addGiftCardToCart(request)
    }

    suspend fun deleteGiftCard(
        giftCardId: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): String {
        return apiClient.deleteGiftCard(giftCardId)
    }

    suspend fun getGiftCard(request: String, flag: Boolean, extra: String?): String {
        return apiClient.getGiftCard(request)
    }

    suspend fun getMyGiftCards(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): String {
        return apiClient.getMyGiftCards(request)
    }

    suspend fun removeGiftCard(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): String {
        // Unlike deleteGiftCard, this goes through postGiftCardRemoval.
        return apiClient.postGiftCardRemoval(request)
    }

    suspend fun useGiftCard(request: String, label: String?, flag: Boolean, extra: String?): String {
        // Using a gift card goes through postCart, not a gift-card call.
        return apiClient.postCart(request)
    }
}
