package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productdetail.data.dto.request.BarcodeProductRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import flow.LoadingFlow as j_2
import core.ApiResult

/**
 * Each call takes its endpoint URL and loading settings from the caller rather than fixing them
 * here.
 */
interface ProductRepository {

    /**
     * The URL argument for a product lookup is named sizeUrl.
     */
    suspend fun getProduct(
        params: ProductRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        sizeUrl: String
    ): ApiResult

    suspend fun searchProducts(
        params: SearchProductsRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        searchProductUrl: String
    ): ApiResult

    /**
     * Despite its name, the last parameter is the endpoint URL string, not an action.
     */
    suspend fun postComingSoon(
        params: ComingSoonRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        postComingSoon: String
    ): ApiResult

    suspend fun getReviews(
        params: ReviewsRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        reviewsUrl: String
    ): ApiResult

    suspend fun getOrderReviews(
        params: OrderReviewRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        orderReviewUrl: String
    ): ApiResult

    /**
     * Reading and sending order reviews take separate URL arguments, so each call can target a
     * different endpoint.
     */
    suspend fun sendOrderReviews(
        params: SendReviewRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        orderReviewUrl: String
    ): ApiResult

    suspend fun getVariantOptions(
        params: VariantOptionsRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        variantUrl: String
    ): ApiResult

    suspend fun getBarcodeProduct(
        params: BarcodeProductRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        barcodeUrl: String
    ): ApiResult
}
