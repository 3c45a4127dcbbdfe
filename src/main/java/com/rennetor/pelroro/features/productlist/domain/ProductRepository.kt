/*
 * Declares product, search, review, variant and barcode operations as suspend functions, so
 * callers must invoke them from a coroutine or another suspend function. Every method takes the
 * same four arguments in the same order: a request DTO, a LoadingFlow, a showLoading flag and a
 * final String, and returns ApiResult. That final String, named as a URL in most methods, is
 * supplied by the caller on each call.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productdetail.data.dto.request.BarcodeProductRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import flow.LoadingFlow
import core.ApiResult

/**
 * Has no default bodies, so an implementation must supply all eight operations.
 */
interface ProductRepository {

    suspend fun getProduct(
        params: ProductRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        sizeUrl: String
    ): ApiResult

    suspend fun searchProducts(
        params: SearchProductsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchProductUrl: String
    ): ApiResult

    /**
     * Its final String, postComingSoon, is the only one here whose name lacks Url.
     */
    suspend fun postComingSoon(
        params: ComingSoonRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        postComingSoon: String
    ): ApiResult

    suspend fun getReviews(
        params: ReviewsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        reviewsUrl: String
    ): ApiResult

    suspend fun getOrderReviews(
        params: OrderReviewRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        orderReviewUrl: String
    ): ApiResult

    /**
     * Takes an orderReviewUrl parameter like getOrderReviews, but with a SendReviewRequestDto as
     * the request.
     */
    suspend fun sendOrderReviews(
        params: SendReviewRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        orderReviewUrl: String
    ): ApiResult

    suspend fun getVariantOptions(
        params: VariantOptionsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        variantUrl: String
    ): ApiResult

    suspend fun getBarcodeProduct(
        params: BarcodeProductRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        barcodeUrl: String
    ): ApiResult
}
