/*
 * Builds the customer-review endpoint URL from the stored base URL and hands the order review
 * request, loading flow and loading flag to the product repository's getOrderReviews, returning
 * its result unchanged.
 */
package com.rennetor.pelroro.features.reviews.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.productlist.domain.ProductRepository
import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetCustomerReviewUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_REVIEWS
        // Params must be an OrderReviewRequestDto; null or any other type makes this cast throw.
        val requestDto = params as OrderReviewRequestDto
        return productsRepository.getOrderReviews(requestDto, loadingFlow, showLoading, url)
    }

    companion object {
        const val END_POINT_GET_REVIEWS = "/maviwebservices/v2/mavi/customerReviews/review/"
    }
}
