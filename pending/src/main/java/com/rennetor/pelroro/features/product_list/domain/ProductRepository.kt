/*
 * Declares suspend calls for product search, reviews, variant options, barcode lookup, product
 * detail and posting a coming-soon request. Each call takes a request DTO, a LoadingFlow with a
 * showLoading flag, and a string as its last argument, so the caller supplies the address on every
 * call. Every call returns the same ApiResult type, which leaves callers to tell success from
 * failure.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_detail.data.dto.request.BarcodeProductRequestDto
import com.rennetor.pelroro.features.product_detail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.product_detail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.product_list.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import core.ApiResult
import flow.LoadingFlow

interface ProductRepository {
    /**
     * Being suspend, this and every other method here must be called from a coroutine or another
     * suspend function.
     */
    suspend fun searchProducts(
        params: SearchProductsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchProductUrl: String
    ): ApiResult

    suspend fun getReviews(
        params: ReviewsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        reviewsUrl: String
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

    suspend fun getProduct(
        params: ProductRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        sizeUrl: String
    ): ApiResult

    suspend fun postComingSoon(
        params: ComingSoonRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        postComingSoon: String
    ): ApiResult

}
