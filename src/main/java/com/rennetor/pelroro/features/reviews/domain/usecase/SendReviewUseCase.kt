/*
 * Builds the send-review URL from the stored base URL and submits the review request with the
 * loading flow and flag through the product repository's sendOrderReviews, returning its result
 * unchanged.
 */
package com.rennetor.pelroro.features.reviews.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.productlist.domain.ProductRepository
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class SendReviewUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_SEND_REVIEWS
        // Params must be a SendReviewRequestDto; null or any other type makes this cast throw
        // before the repository is called.
        val requestDto = params as SendReviewRequestDto
        return productsRepository.sendOrderReviews(requestDto, loadingFlow, showLoading, url)
    }

    companion object {
        const val END_POINT_SEND_REVIEWS =
            "/maviwebservices/v2/mavi/customerReviews/review/sendReview/"
    }
}
