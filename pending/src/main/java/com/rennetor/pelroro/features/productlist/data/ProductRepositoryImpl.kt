package com.rennetor.pelroro.features.productlist.data

import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import shop.ProductApi

/**
 * Every method forwards straight to ProductApi, so its results and exceptions reach callers
 * unchanged.
 */
class ProductRepositoryImpl (
    private val apiService: ProductApi
) {

    suspend fun getProduct(productId: String) = apiService.getProductDetail(productId)

    suspend fun getReviews(productId: String) = apiService.getReviews(productId)

    /**
     * Barcode lookup uses getProduct, not getProductDetail as getProduct does.
     */
    suspend fun getBarcodeProduct(barcode: String) = apiService.getProduct(barcode)

    suspend fun searchProducts(query: String) = apiService.searchProducts(query)

    suspend fun postComingSoon(productId: String) = apiService.subscribeComingSoon(productId)


    suspend fun getOrderReviews(productId: String) = apiService.getCustomerReviews( productId )


    /**
     * Only the reviewData field of the request is sent, alongside body.
     */
    suspend fun sendOrderReviews(productId: String, body: ArrayList<Any>, reviewData : SendReviewRequestDto) = apiService.postReview(productId, body, reviewData.reviewData)


    suspend fun getVariantOptions(productId: String) = apiService.getVariantOptions(productId)

}
