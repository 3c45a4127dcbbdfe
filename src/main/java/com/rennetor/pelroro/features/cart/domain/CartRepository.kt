/*
 * Declares the cart operations of the domain layer: checking status, creating, fetching, posting
 * entries, deleting a product, removing a gift card and updating. Every method is a suspend call.
 * Each takes a request DTO, a LoadingFlow with a showLoading flag, and a nullable endpoint URL.
 * Each returns a bare ApiResult that callers must inspect for success or failure.
 */
package com.rennetor.pelroro.features.cart.domain

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.CreateCardRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import core.ApiResult
import flow.LoadingFlow

/**
 * Each method takes its own URL argument rather than a fixed path, so the caller chooses the
 * endpoint on every call.
 */
interface CartRepository {

    /**
     * The URL parameters have different names in each method but play the same role, so
     * implementations must read whichever one is passed.
     */
    suspend fun checkCartStatus(
        params: CheckCartStatusRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        checkCartStatusUrl: String?
    ): ApiResult

    suspend fun createCard(
        params: CreateCardRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        createCardUrl: String?
    ): ApiResult

    suspend fun deleteProductFromBasket(
        params: DeleteProductFromBasketRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        deleteProductFromBasketUrl: String?
    ): ApiResult

    suspend fun getCart(
        params: CartRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        cartUrl: String?
    ): ApiResult

    suspend fun postEntries(
        params: EntriesRequestDto,
        loadingFlow: LoadingFlow, showLoading: Boolean, entriesUrl: String?
    ):ApiResult

    suspend fun removeGiftCardFromCart(
        params: RemoveGiftCardFromCartRequestDto,
        loadingFlow: LoadingFlow, showLoading: Boolean, removeGiftCardFromCartUrl: String?
    ): ApiResult

    suspend fun updateCart(
        params: UpdateCartRequestDto,
        loadingFlow:  LoadingFlow, showLoading: Boolean, updateProductFromCartUrl: String?
    ): ApiResult
}
