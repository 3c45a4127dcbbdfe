/*
 * Posts a coming-soon request by building the full address from the base URL in client preferences
 * and a fixed path. It delegates the call, with the request body and loading settings, to the
 * product repository and returns its result.
 */
package com.rennetor.pelroro.features.productdetail.domain

import com.rennetor.pelroro.features.productdetail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.productlist.domain.ProductRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class PostComingSoonUseCase constructor(
    private val productRepository: ProductRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_POST_COMING_COON = "/maviwebservices/v2/mavi/products/coming-soon"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // params must be a ComingSoonRequestDto; null or another type makes the cast throw.
        return productRepository.postComingSoon(
            params as ComingSoonRequestDto,
            loadingFlow,
            showLoading,
            "${preferences.getBaseUrl()}$END_POINT_POST_COMING_COON"
        )
    }
}
