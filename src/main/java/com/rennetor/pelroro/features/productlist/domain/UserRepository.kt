package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productlist.data.dto.request.WishlistRequestDto
import core.ApiResult
import flow.LoadingFlow as j_2

interface UserRepository {

    /**
     * The endpoint comes in as wishlistUrl instead of being fixed here.
     */
    suspend fun postWishlist(
        params: WishlistRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult

    /**
     * Takes the same inputs as postWishlist.
     */
    suspend fun deleteWishlist(
        params: WishlistRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        wishlistUrl: String
    ): ApiResult
}
