/*
 * Declares suspend calls that remove or add a wishlist entry, each taking a request DTO, an
 * optional loading flow, a show-loading flag and the wishlist URL.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_list.data.dto.request.WishlistRequestDto
import flow.LoadingFlow
import core.ApiResult

interface UserRepository {
    suspend fun deleteWishlist(
        params: WishlistRequestDto,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult

    suspend fun postWishlist(
        params: WishlistRequestDto,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult
}
