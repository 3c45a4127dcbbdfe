/*
 * Declares suspending calls to add and remove wishlist entries. Both calls take a request, a
 * loading flow, a loading toggle and a URL, and return an ApiResult.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productlist.data.dto.request.WishlistRequestDto
import core.ApiResult
import flow.LoadingFlow

interface UserRepository {

    suspend fun postWishlist(
        params: WishlistRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult

    suspend fun deleteWishlist(
        params: WishlistRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult
}
