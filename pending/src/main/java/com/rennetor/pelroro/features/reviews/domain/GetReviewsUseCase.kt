/*
 * Fetches product reviews by joining the stored base URL with the reviews endpoint and handing the
 * request to the product repository, which also receives the loading flow and flag unchanged. The
 * params must be a ReviewsRequestDto, because any other type or null fails the cast.
 */
package com.rennetor.pelroro.features.reviews.domain

import com.rennetor.pelroro.features.product_list.domain.ProductRepository
import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetReviewsUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: AppPreferences
) : UseCase{
    override suspend fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        val BASE_URL = preferences.baseUrl() + END_POINT_GET_REVIEWS
        return (productsRepository.getReviews(params as ReviewsRequestDto, loadingFlow, showLoading, BASE_URL))
    }

    companion object {
        const val END_POINT_GET_REVIEWS = "/maviwebservices/v2/mavi/products/"
    }
}
